package unnamed;

/** The blocked list's unblock button (kind 3): takes the id off the vault's blocked list. */
public final class UnblockAction implements ActionCallback {
    private final RealBackend backend;
    private final String userId;
    private final byte kind;

    public UnblockAction(RealBackend backend, String userId, byte kind) {
        this.backend = backend;
        this.userId = userId;
        this.kind = kind;
    }

    @Override
    public Object create() {
        backend.unblock(userId);
        return kotlin.Unit.INSTANCE;
    }
}
