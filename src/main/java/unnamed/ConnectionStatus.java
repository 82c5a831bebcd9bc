package unnamed;

/**
 * The connection state the screens show: offline, connecting, authenticating, online, or
 * disconnected with the cause, close code and reason.
 */
public abstract class ConnectionStatus {

    public static final ConnectionStatus offline = new Named("offline");

    public static final ConnectionStatus connecting = new Named("connecting");

    public static final ConnectionStatus authenticating = new Named("authenticating");

    public static final ConnectionStatus online = new Named("online");

    static final class Named extends ConnectionStatus {
        final String name;

        Named(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
