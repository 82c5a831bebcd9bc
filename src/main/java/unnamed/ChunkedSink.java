package unnamed;

/**
 * Writes a body in HTTP/1.1 chunked transfer encoding.
 */
public final class ChunkedSink implements ByteSink {
    public boolean closed;
    public final TimeoutWrapper timeout;
    public final HttpCodec codec;

    public ChunkedSink(HttpCodec codec) {
        this.codec = codec;
        this.timeout = new TimeoutWrapper(((BufferedSinkImpl) codec.connection.sink).target.openStream());
    }

    /**
     * Repeated calls do nothing. The zero-length chunk plus empty trailer ends the body.
     */
    @Override
    public final synchronized void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        ((BufferedSinkImpl) this.codec.connection.sink).writeUtf8("0\r\n\r\n");
        ((BufferedSinkImpl) this.codec.connection.sink).flush();
        TimeoutWrapper wrapper = this.timeout;
        // Detaches the timeout: later reads see NONE, and the old policy's deadline and timeout
        // are cleared.
        TimeoutPolicy previous = wrapper.delegate;
        wrapper.delegate = TimeoutPolicy.NONE;
        previous.clearDeadline();
        previous.clearTimeout();
        this.codec.state = 3;
    }

    @Override
    public final TimeoutPolicy openStream() {
        return this.timeout;
    }

    /**
     * Does nothing after close.
     */
    @Override
    public final synchronized void flush() {
        if (this.closed) {
            return;
        }
        ((BufferedSinkImpl) this.codec.connection.sink).flush();
    }

    // Each chunk is written as its hex length, CRLF, the data and CRLF.
    @Override
    public final void writeFrame(long byteCount, DataBuffer source) {
        if (!this.closed) {
            // Zero bytes write nothing, because a zero-length chunk would end the body.
            if (byteCount == 0) {
                return;
            }
            BufferedSinkImpl sink = (BufferedSinkImpl) this.codec.connection.sink;
            if (!sink.closed) {
                // Example: 255 bytes are written as "ff\r\n", the data, then "\r\n".
                sink.buffer.writeHexadecimal(byteCount);
                sink.emitCompleteSegments();
                sink.writeUtf8("\r\n");
                sink.writeFrame(byteCount, source);
                sink.writeUtf8("\r\n");
                return;
            }
            Logger2.throwIllegalState("closed");
            return;
        }
        Logger2.throwIllegalState("closed");
    }
}
