package unnamed;

import java.net.SocketTimeoutException;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Stream;
import okio.AsyncTimeout;

public final class PingTimeoutWatchdog extends AsyncTimeout {
    public final Http2Stream owner;

    public PingTimeoutWatchdog(Http2Stream owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void timedOut() {
        // The stream is cancelled first, whether or not a ping is sent.
        this.owner.closeLater(ErrorCode.CANCEL);
        // The connection sends one degraded ping, due back within one second, unless a ping is
        // still outstanding.
        this.owner.getConnection().sendDegradedPingLater$okhttp();
    }

    /**
     * Throws only when exit() reports that the timeout fired.
     */
    public final void throwIfTimedOut() throws SocketTimeoutException {
        if (this.exit()) {
            throw new SocketTimeoutException("timeout");
        }
    }
}
