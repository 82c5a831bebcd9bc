package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** The wipe dialog's confirm (kind 1): wipes everything off the main thread (RealBackend.wipe). */
public final class TotalWipeAction implements ActionCallback {
    private final CoroutineScope scope;
    private final RealBackend backend;
    private final byte kind;

    public TotalWipeAction(CoroutineScope scope, RealBackend backend, byte kind) {
        this.scope = scope;
        this.backend = backend;
        this.kind = kind;
    }

    @Override
    public Object create() {
        new Thread(backend::wipe, "wipe").start();
        return kotlin.Unit.INSTANCE;
    }
}
