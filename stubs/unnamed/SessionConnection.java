// Plain stand-in: a library session's open connection (SessionHolder.handle).
package unnamed;

public interface SessionConnection {
    void disconnect();
}
