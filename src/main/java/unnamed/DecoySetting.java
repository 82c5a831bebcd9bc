/*
 * create() writes two states in order: decoyError to null, then decoyDialog to true, so the
 * dialog's first frame already sees no error. viewModel and decoyExists are held but not read
 * here.
 */
package unnamed;

import kotlin.Unit;

/** The decoy password row (kind 11): opens the decoy dialog with no old error showing. */
public final class DecoySetting implements ActionCallback {
    public final RealBackend viewModel;
    public final MutableLiveState decoyError;
    public final MutableLiveState decoyExists;
    public final MutableLiveState decoyDialog;
    public final byte kind;

    public DecoySetting(RealBackend viewModel, MutableLiveState decoyError, MutableLiveState decoyExists, MutableLiveState decoyDialog, byte kind) {
        this.viewModel = viewModel;
        this.decoyError = decoyError;
        this.decoyExists = decoyExists;
        this.decoyDialog = decoyDialog;
        this.kind = kind;
    }

    @Override
    public Object create() {
        decoyError.setValue(null);
        decoyDialog.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
