/*
 * Item-click listener for a list shown inside an alert dialog: it forwards the clicked position to
 * the click listener held in the params, then dismisses the dialog unless params.keepOpen is set.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
    public final AlertDialogHolder dialog;
    public final AlertParams params;

    public DialogItemClickListener(AlertParams params, AlertDialogHolder alertDialogHolder) {
        this.params = params;
        this.dialog = alertDialogHolder;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        DialogInterface.OnClickListener onClickListener = this.params.onClickListener;
        // The position i becomes the listener's second argument; onClickListener must be non-null
        // or this throws.
        onClickListener.onClick(this.dialog.alertDialog, i);
        // The callback runs before any dismissal, so it still sees the dialog showing.
        if (!this.params.keepOpen) {
            this.dialog.alertDialog.dismiss();
        }
    }
}
