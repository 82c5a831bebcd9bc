package unnamed;

/** What a receipt control tells the sender: its message was read, or its disappearing timer started. */
public enum ReceiptKind implements MemberAction {
    DELIVERED("receipt"),
    READ("receipt"),
    BURN_START("burn_start");

    /** The control action it travels as. */
    public final String action;

    ReceiptKind(String action) {
        this.action = action;
    }
}
