package unnamed;

/** The safety-number dialog's buttons: kind 1 marks the peer's key verified, kind 0 removes the mark. */
public final class VerifyAction implements LazyProvider {
    public final RealBackend backend;
    public final String peerId;
    public final byte kind;

    public VerifyAction(RealBackend backend, String peerId, byte kind) {
        this.backend = backend;
        this.peerId = peerId;
        this.kind = kind;
    }

    @Override
    public Object create() {
        ChatService chat = backend.chat;
        if (chat != null) {
            chat.setMuted(peerId, kind == 1);
        }
        return UnitValue.INSTANCE;
    }
}
