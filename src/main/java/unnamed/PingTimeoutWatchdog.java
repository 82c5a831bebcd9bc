package unnamed;

import java.net.SocketTimeoutException;

public final class PingTimeoutWatchdog extends WatchdogTimeout {
    public final Http2StreamState owner;

    public PingTimeoutWatchdog(Http2StreamState owner) {
        this.owner = owner;
        super();
    }

    @Override
    public final void timedOut() {
        // The stream is cancelled first, whether or not a ping is sent.
        this.owner.closeLater(StreamErrorCode.CANCEL);
        Http2ConnectionState connection = this.owner.connection;
        synchronized (connection) {
            long pongsReceived = connection.degradedPongsReceived;
            long pingsSent = connection.degradedPingsSent;
            // If fewer pongs than pings have come back, a ping is still outstanding, so no second
            // ping is sent.
            if (pongsReceived < pingsSent) {
                return;
            }

            connection.degradedPingsSent = pingsSent + 1L;
            // The pong deadline is one second ahead, since 1,000,000,000 ns equals 1 s.
            connection.degradedPongDeadlineNs = System.nanoTime() + 1000000000L;
        }

        // The ping is scheduled with no delay, after the lock has been released.
        TaskScheduling.schedule(connection.writerQueue, SharedHelpers.appendToString(new StringBuilder(), connection.connectionName, " ping"), 0L, new ConnectionTask(connection, (byte) 28), 6);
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
