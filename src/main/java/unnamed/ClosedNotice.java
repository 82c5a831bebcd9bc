package unnamed;

/**
 * Wire.In "closed": the server's answer that completes a pending login.
 */
public final class ClosedNotice extends LazyHolder {
    public ClosedNotice() {
    }
}
