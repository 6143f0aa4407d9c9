// Stand-in for Matisse's selection filter type (com.zhihu.android:matisse is not served here): the app's filters
// extend it; the system picker that this stand-in opens applies only the MIME types.
package com.zhihu.matisse.filter;

public abstract class Filter {
}
