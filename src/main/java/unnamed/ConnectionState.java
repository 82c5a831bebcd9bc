package unnamed;

/** State of the chat server connection, in the order the screens map it. */
public enum ConnectionState {
    OFFLINE,
    CONNECTING,
    AUTHENTICATING,
    ONLINE;

    /** The names the home screen reads. */
    public static final ConnectionState offline = OFFLINE;
    public static final ConnectionState online = ONLINE;
}
