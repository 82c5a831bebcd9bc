// Stand-in for GMS's DialogRedirect: a dialog button that carries the user on to a resolution, then closes the dialog.
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.util.Log;

public abstract class IntentRedirect implements DialogInterface.OnClickListener {
    public abstract void perform();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            perform();
        } catch (ActivityNotFoundException e) {
            Log.e("DialogRedirect", "Failed to start resolution intent.", e);
        } finally {
            dialog.dismiss();
        }
    }
}
