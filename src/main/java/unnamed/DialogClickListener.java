/*
 * Dialog click handler that sets an active flag on one of two targets on any button press. Which
 * constructor built it decides the target: kind 1 holds the dialog directly, and kind 0 holds the
 * view model.
 */
package unnamed;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final byte kind;
    public final Object target;

    public DialogClickListener(AuthDialog authDialog) {
        this.kind = 1;
        this.target = authDialog;
    }

    public DialogClickListener(AuthViewModel authViewModel) {
        this.kind = 0;
        // The view model is held weakly so this listener does not keep it alive; once it is
        // collected, a click does nothing.
        this.target = new WeakReference<AuthViewModel>(authViewModel);
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                if (((WeakReference)obj).get() != null)
                    ((AuthViewModel)((WeakReference)obj).get()).setActive(true);
                return;
            default:
                ((AuthDialog)obj).controller.setActive(true);
                return;
        }
    }
}
