// Stand-in for AppCompat's AlertController.AlertParams as a list dialog uses them: the item click listener
// and whether a click leaves the dialog open.
package unnamed;

import android.content.DialogInterface;

public final class AlertParams {
    public DialogInterface.OnClickListener onClickListener;
    public boolean keepOpen;
}
