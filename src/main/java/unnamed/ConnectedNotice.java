package unnamed;

/**
 * Wire.In "connected": the server accepted the session; it completes a pending auth.
 */
public final class ConnectedNotice extends LazyHolder {
    public ConnectedNotice() {
    }
}
