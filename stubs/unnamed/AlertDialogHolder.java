// Stand-in for AppCompat's AlertController: holds the dialog it controls.
package unnamed;

import android.content.DialogInterface;

public final class AlertDialogHolder {
    public final DialogInterface alertDialog;

    public AlertDialogHolder(DialogInterface alertDialog) {
        this.alertDialog = alertDialog;
    }
}
