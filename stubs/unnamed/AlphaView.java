// Stands in for the renamed CameraX ScreenFlashView: a full-screen overlay whose alpha and window
// brightness make the screen flash.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

public class AlphaView extends View {
    public AlphaView(Context context) {
        super(context);
    }

    /** Sets the activity window's screen brightness (0..1); below 0 hands it back to the system. */
    public static void applyLevel(AlphaView view, float level) {
        Context context = view.getContext();
        if (context instanceof Activity) {
            WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
            params.screenBrightness = level;
            ((Activity) context).getWindow().setAttributes(params);
        }
    }
}
