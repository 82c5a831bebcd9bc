package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The link section's handler of a scanned or pasted link code (kind 7): links that desktop over
 * the chat server, or shows why the code was refused in errorState.
 */
public final class PayloadHandler implements Function1 {
    public final RealBackend viewModel;
    public final ObservableState errorState;
    public final byte kind;

    public PayloadHandler(RealBackend viewModel, ObservableState errorState, byte kind) {
        this.viewModel = viewModel;
        this.errorState = errorState;
        this.kind = kind;
    }

    /** Starts linking the desktop of the code; the error text, or null once linking started. */
    static String link(RealBackend backend, String code) {
        ProviderWrapper session = backend.session;
        if (session == null || !(session.serverInfo instanceof ServerInfo)) {
            return backend.app.getString(com.dranenor.app.R.string.link_err_locked);
        }
        try {
            MirrorLink link = LinkParser.parse(code.trim(), backend.settingsState.getValue().relayURL);
            backend.logger.pair(link, (ServerInfo) session.serverInfo);
            return null;
        } catch (LinkException e) {
            return e.getMessage();
        }
    }

    @Override
    public Object invoke(Object payload) {
        ((MutableLiveState) errorState).setValue(link(viewModel, (String) payload));
        return Unit.INSTANCE;
    }
}
