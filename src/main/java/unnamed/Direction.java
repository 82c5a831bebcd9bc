package unnamed;

/** The message directions under the chat screens' name (MessageDirection's constants). */
public final class Direction {
    public static final MessageDirection incoming = MessageDirection.INCOMING;
    public static final MessageDirection outgoing = MessageDirection.OUTGOING;

    private Direction() {
    }
}
