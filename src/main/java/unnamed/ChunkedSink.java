/*
 * Writes a body in chunked transfer encoding onto the codec's connection sink. Each writeFrame
 * call emits one chunk, and close emits the zero-length terminating chunk, flushes, detaches the
 * timeout and sets codec.state to 3. The closed flag makes flush and close no-ops after the first
 * close and makes writeFrame throw.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingTimeout;
import okio.Timeout;

public final class ChunkedSink implements Sink {
    public boolean closed;
    public final ForwardingTimeout timeout;
    public final HttpCodec codec;

    public ChunkedSink(HttpCodec codec) {
        this.codec = codec;
        // The ForwardingTimeout wraps the connection sink's timeout, so close can later swap out
        // its delegate without touching the wrapper callers hold.
        this.timeout = new ForwardingTimeout(codec.connection.sink.timeout());
    }

    @Override
    public final synchronized void close() throws IOException {
        if (this.closed) {
            return;
        }
        // The flag is set before the terminator is written, so a second close never writes a
        // second terminator.
        this.closed = true;
        this.codec.connection.sink.writeUtf8("0\r\n\r\n");
        this.codec.connection.sink.flush();
        ForwardingTimeout wrapper = this.timeout;
        Timeout previous = wrapper.delegate();
        // The delegate is replaced with Timeout.NONE before the old timeout's deadline and timeout
        // are cleared, so later use of this sink's timeout no longer reaches the connection's
        // timeout.
        wrapper.setDelegate(Timeout.NONE);
        previous.clearDeadline();
        previous.clearTimeout();
        this.codec.state = 3;
    }

    @Override
    public final Timeout openStream() {
        return this.timeout;
    }

    @Override
    public final synchronized void flush() throws IOException {
        if (this.closed) {
            return;
        }
        this.codec.connection.sink.flush();
    }

    // Each chunk is written as its hex length, CRLF, the data and CRLF.
    @Override
    public final void writeFrame(long byteCount, Buffer source) throws IOException {
        // For example, byteCount 26 writes "1a", CRLF, 26 bytes from source, then CRLF; a zero
        // byteCount writes nothing, since a zero-length chunk would end the body.
        if (!this.closed) {
            if (byteCount == 0) {
                return;
            }
            BufferedSink sink = this.codec.connection.sink;
            if (sink.isOpen()) {
                sink.getBuffer().writeHexadecimalUnsignedLong(byteCount);
                // Pushes out the complete segments buffered so far after the hex length is
                // written.
                sink.emitCompleteSegments();
                sink.writeUtf8("\r\n");
                sink.write(source, byteCount);
                sink.writeUtf8("\r\n");
                return;
            }
            Logger2.throwIllegalState("closed");
            return;
        }
        Logger2.throwIllegalState("closed");
    }
}
