/*
 * Content frame for a popup that routes input to its PopupController: key events go to the
 * controller first, and a touch-down outside the view's bounds closes the popup.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

public final class PopupContentLayout extends ContentFrameLayout {
    public final PopupController popup;

    public PopupContentLayout(PopupController popup, ViewContext viewContext) {
        super(viewContext);
        this.popup = popup;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // Normal dispatch runs only if the controller's onKeyEvent returns false.
        return popup.onKeyEvent(keyEvent) || super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            // A 5-pixel margin counts as inside; e.g. on a 100-wide view, x of 104 is kept but 106
            // closes, as does -6.
            if (x < -5 || y < -5 || (x > (this.getWidth() + 5)) || (y > (this.getHeight() + 5))) {
                PopupController controller = popup;
                controller.close(controller.itemAt(0), true);
                // Consuming the down event keeps it from the children.
                return true;
            }
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public final void setBackgroundResource(int resId) {
        // Resolves the drawable through DrawableResolver and sets it directly.
        this.setBackgroundDrawable(DrawableResolver.resolve(this.getContext(), resId));
    }

}
