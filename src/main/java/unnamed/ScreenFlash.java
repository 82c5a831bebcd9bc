/*
 * A Clearable that resets an AlphaView flash. clear logs under the tag ScreenFlashView, cancels
 * and drops any running animator, and then sets both the view's alpha and its applied level to
 * zero.
 */
package unnamed;

import android.util.Log;
import android.animation.ValueAnimator;

public final class ScreenFlash implements Clearable {
    public final AlphaView view;
    public ValueAnimator animator;

    public ScreenFlash(AlphaView view) {
        this.view = view;
    }

    @Override
    public final void clear() {
        Log.d("ScreenFlashView", "ScreenFlash#clear");
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
            // Dropping the reference means a later clear skips the cancel.
            this.animator = null;
        }
        AlphaView alphaView = this.view;
        alphaView.setAlpha(0.0f);
        AlphaView.applyLevel(alphaView, 0.0f);
    }
}
