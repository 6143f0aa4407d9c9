// Stand-in for Matisse's image engine type (com.zhihu.android:matisse is not served here). The system picker that
// this stand-in opens draws its own thumbnails, so the engine is only carried along.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
