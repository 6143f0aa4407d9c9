// Stand-in for BlurView's RenderScript blur (com.eightbitlab:blurview is not served here; RenderScript is not run).
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur implements BlurAlgorithm {
    public RenderScriptBlur(Context context) {
    }
}
