package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * The access key dialog's confirm: redeems the typed key at the billing server; the dialog closes
 * once redeemed, or shows why it was refused.
 */
public final class RedeemKeyAction implements ActionCallback {
    public final MutableLiveState accessKeyInput;
    public final CoroutineScope scope;
    public final MutableLiveState redeemBusy;
    public final Context context;
    public final RealBackend viewModel;
    public final MutableLiveState accessKeyError;
    public final MutableLiveState accessKeyDialog;

    public RedeemKeyAction(MutableLiveState accessKeyInput, CoroutineScope scope, MutableLiveState redeemBusy, Context context, RealBackend viewModel,
            MutableLiveState accessKeyError, MutableLiveState accessKeyDialog) {
        this.accessKeyInput = accessKeyInput;
        this.scope = scope;
        this.redeemBusy = redeemBusy;
        this.context = context;
        this.viewModel = viewModel;
        this.accessKeyError = accessKeyError;
        this.accessKeyDialog = accessKeyDialog;
    }

    /** Redeems key unless a redeem is running or the key is blank. */
    static void redeem(RealBackend backend, String key, MutableLiveState busy, MutableLiveState error, MutableLiveState dialog) {
        if ((Boolean) busy.getValue() || key == null || key.trim().isEmpty()) {
            return;
        }
        busy.setValue(Boolean.TRUE);
        error.setValue(null);
        backend.redeemAccessKey(key, message -> {
            busy.setValue(Boolean.FALSE);
            error.setValue(message);
            if (message == null) {
                dialog.setValue(Boolean.FALSE);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public Object create() {
        redeem(viewModel, (String) accessKeyInput.getValue(), redeemBusy, accessKeyError, accessKeyDialog);
        return Unit.INSTANCE;
    }
}
