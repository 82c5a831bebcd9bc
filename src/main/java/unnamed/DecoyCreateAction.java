/*
 * Validates the typed decoy password against its confirmation, then calls the backend
 * synchronously while busy is true, recording the outcome in error and exists. Validation failures
 * leave both fields as typed; once the backend is called, both fields are wiped however it ends.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * The decoy dialog's confirm: checks the two passwords match, then seals a decoy vault with them
 * (RealBackend.setDecoyPassword); decoyExists turns true once one is set, decoyError says why not.
 */
public final class DecoyCreateAction implements ActionCallback {
    public final Context context;
    public final CoroutineScope scope;
    public final MutableLiveState password;
    public final MutableLiveState passwordConfirm;
    public final MutableLiveState busy;
    public final MutableLiveState error;
    public final RealBackend viewModel;
    public final MutableLiveState exists;

    public DecoyCreateAction(Context context, CoroutineScope scope, MutableLiveState password, MutableLiveState passwordConfirm, MutableLiveState busy, MutableLiveState error,
            RealBackend viewModel, MutableLiveState exists) {
        this.context = context;
        this.scope = scope;
        this.password = password;
        this.passwordConfirm = passwordConfirm;
        this.busy = busy;
        this.error = error;
        this.viewModel = viewModel;
        this.exists = exists;
    }

    @Override
    public Object create() {
        String pass = (String) password.getValue();
        // password must hold a String, since isEmpty is called on it directly; an empty one stops
        // here with an enter-password message.
        if (pass.isEmpty()) {
            error.setValue(context.getString(com.dranenor.app.R.string.auth_err_enter_password));
            return Unit.INSTANCE;
        }
        // equals is called on the typed password, so a null confirmation counts as a mismatch.
        if (!pass.equals(passwordConfirm.getValue())) {
            error.setValue(context.getString(com.dranenor.app.R.string.backup_pass_mismatch));
            return Unit.INSTANCE;
        }
        busy.setValue(Boolean.TRUE);
        try {
            viewModel.setDecoyPassword(pass);
            // On success the old error is cleared and exists turns true; on BackendException the
            // exception's message becomes the error and exists keeps its value.
            error.setValue(null);
            exists.setValue(Boolean.TRUE);
        } catch (BackendException e) {
            error.setValue(e.getMessage());
        } finally {
            // Doing these in finally clears busy even on failure and makes the user retype both
            // fields after any attempt.
            busy.setValue(Boolean.FALSE);
            password.setValue("");
            passwordConfirm.setValue("");
        }
        return Unit.INSTANCE;
    }
}
