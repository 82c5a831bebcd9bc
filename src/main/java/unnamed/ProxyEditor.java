package unnamed;

import kotlin.Unit;

/** The SOCKS proxy row: opens its dialog with the proxy now set (or nothing) in the input. */
public final class ProxyEditor implements LazyProvider {
    public final StateValue settingsState;
    public final MutableLiveState endpointInput;
    public final MutableLiveState dialog;
    public final byte kind;

    public ProxyEditor(StateValue settingsState, MutableLiveState endpointInput, MutableLiveState dialog, byte kind) {
        this.settingsState = settingsState;
        this.endpointInput = endpointInput;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object create() {
        String proxy = ((AppSettings) settingsState.getValue()).socksProxy;
        endpointInput.setValue(proxy == null ? "" : proxy);
        dialog.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
