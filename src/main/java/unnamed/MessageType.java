package unnamed;

/** MessageKind under the name the type switch map and some jobs use. */
public final class MessageType {
    public static final MessageKind TEXT = MessageKind.TEXT;
    public static final MessageKind VOICE = MessageKind.VOICE;
    public static final MessageKind IMAGE = MessageKind.IMAGE;
    public static final MessageKind FILE = MessageKind.FILE;
    public static final MessageKind SYSTEM = MessageKind.SYSTEM;
    /** The names the desktop link (RelaySession) uses. */
    public static final MessageKind text = MessageKind.TEXT, image = MessageKind.IMAGE, system = MessageKind.SYSTEM;

    public static MessageKind[] values() {
        return MessageKind.values();
    }
}
