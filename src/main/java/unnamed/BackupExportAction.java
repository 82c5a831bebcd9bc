package unnamed;

import android.content.Context;
import android.content.Intent;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * The backup dialog's confirm: checks the two passphrases match, seals the vault into a backup
 * (RealBackend.exportBackup) and saves it to the document the person picks; noticeText tells what
 * happened.
 */
public final class BackupExportAction implements ActionCallback {
    /** The result key of the document picker the backup is saved through. */
    static final String EXPORT_KEY = "dranenor.backup-export";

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
            // The sealed bytes wait for the document the person picks; TaskLambda kind 1 writes
            // them there and tells how it went in noticeText.
            MutableLiveState pending = StateFactory.mutableState(viewModel.exportBackup(pass));
            ResultLauncher picker = ((HostActivity) context).resultRegistry.register(EXPORT_KEY, new ResultContract((byte) 3),
                    new TaskLambda(context, pending, scope, noticeText, (byte) 1));
            picker.launch(new Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                    .setType("application/octet-stream").putExtra(Intent.EXTRA_TITLE, "dranenor.backup"));
        } catch (BackendException e) {
            noticeText.setValue(e.getMessage());
        }
        password.setValue("");
        passwordConfirm.setValue("");
        return Unit.INSTANCE;
    }
}
