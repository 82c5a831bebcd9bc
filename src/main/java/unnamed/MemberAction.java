package unnamed;

/** Which of the receipt outbox's three maps MemberUpdate edits, by ordinal (ReceiptKind is one). */
public interface MemberAction {
    int ordinal();
}
