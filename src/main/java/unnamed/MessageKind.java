package unnamed;

/** What a message carries. */
public enum MessageKind {
    TEXT,
    VOICE,
    IMAGE,
    FILE,
    SYSTEM;

    /** SYSTEM under the chat screen's name. */
    public static final MessageKind system = SYSTEM;
}
