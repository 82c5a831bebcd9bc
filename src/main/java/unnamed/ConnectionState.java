package unnamed;

/** State of the chat server connection, in the order the screens map it. */
public enum ConnectionState {
    OFFLINE,
    CONNECTING,
    AUTHENTICATING,
    ONLINE
}
