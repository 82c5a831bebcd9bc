package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * The backup dialog's confirm: checks the two passphrases match, then seals the vault into a
 * backup (RealBackend.exportBackup); noticeText tells what happened.
 */
public final class BackupExportAction implements ActionCallback {
    public final Context context;
    public final CoroutineScope scope;
    public final MutableLiveState password;
    public final MutableLiveState passwordConfirm;
    public final MutableLiveState noticeText;
    public final RealBackend viewModel;

    public BackupExportAction(Context context, CoroutineScope scope, MutableLiveState password, MutableLiveState passwordConfirm, MutableLiveState noticeText,
            RealBackend viewModel) {
        this.context = context;
        this.scope = scope;
        this.password = password;
        this.passwordConfirm = passwordConfirm;
        this.noticeText = noticeText;
        this.viewModel = viewModel;
    }

    @Override
    public Object create() {
        String pass = (String) password.getValue();
        if (pass.isEmpty()) {
            noticeText.setValue(context.getString(com.dranenor.app.R.string.backup_pass_empty));
            return Unit.INSTANCE;
        }
        if (!pass.equals(passwordConfirm.getValue())) {
            noticeText.setValue(context.getString(com.dranenor.app.R.string.backup_pass_mismatch));
            return Unit.INSTANCE;
        }
        try {
            // Saving the sealed bytes to a picked document is TaskLambda case 1, which no screen
            // hosts yet.
            viewModel.exportBackup(pass);
        } catch (BackendException e) {
            noticeText.setValue(e.getMessage());
        }
        password.setValue("");
        passwordConfirm.setValue("");
        return Unit.INSTANCE;
    }
}
