package unnamed;

/** What a message carries. */
public enum MessageKind {
    TEXT,
    VOICE,
    IMAGE,
    FILE,
    SYSTEM
}
