package unnamed;

/** The message kinds under the message menu's name (MessageKind's constants). */
public final class ContentType {
    public static final MessageKind text = MessageKind.TEXT;

    private ContentType() {
    }
}
