package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * The confirm button of the SOCKS proxy (kind 0) and chat server (kind 1) dialogs: keeps the typed
 * endpoint in the settings and connects again through it. A blank SOCKS proxy turns the proxy off.
 */
public final class ReconnectAction implements ActionCallback {
    public final RealBackend viewModel;
    public final CoroutineScope scope;
    public final MutableLiveState endpointInput;
    public final byte kind;

    public ReconnectAction(RealBackend viewModel, CoroutineScope scope, MutableLiveState endpointInput, byte kind) {
        this.viewModel = viewModel;
        this.scope = scope;
        this.endpointInput = endpointInput;
        this.kind = kind;
    }

    /** The home status chip's form: reconnects the chat (no endpoint input). */
    public ReconnectAction(CoroutineScope scope, RealBackend viewModel, byte kind) {
        this(viewModel, scope, null, kind);
    }

    @Override
    public Object create() {
        if (endpointInput == null) {
            viewModel.reconnect();
            return Unit.INSTANCE;
        }
        String endpoint = kotlin.text.StringsKt.trim((String) endpointInput.getValue()).toString();
        // The endpoint is kept in the vault's settings; an override from the start is replaced by it.
        if (kind == 0) {
            String socks = endpoint.isEmpty() ? null : endpoint;
            if (viewModel.socksOverride != null) {
                viewModel.socksOverride = socks;
            }
            viewModel.updateAccount(new SettingChange((byte) 18, socks));
        } else if (!endpoint.isEmpty()) {
            if (viewModel.relayOverride != null) {
                viewModel.relayOverride = endpoint;
            }
            viewModel.updateAccount(new SettingChange((byte) 16, endpoint));
        }
        viewModel.relink();
        return Unit.INSTANCE;
    }
}
