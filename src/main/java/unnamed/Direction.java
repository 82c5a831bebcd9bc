package unnamed;

/** The message directions under the chat screens' name (MessageDirection's constants). */
public final class Direction {
    public static final MessageDirection incoming = MessageDirection.INCOMING;
    public static final MessageDirection outgoing = MessageDirection.OUTGOING;
    /** The right-to-left layout direction (ActionDispatcher kind 13). */
    public static final LayoutDirection Rtl = LayoutDirection.Rtl;

    private Direction() {
    }
}
