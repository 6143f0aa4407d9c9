// Stand-in for BlurView (com.eightbitlab:blurview is not served here): a frame that lays out its child; the blur of
// what lies behind it is not drawn.
package eightbitlab.com.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurView setupWith(View rootView, BlurAlgorithm algorithm) {
        return this;
    }
}
