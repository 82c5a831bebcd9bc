/*
 * Maps okio's Sink contract onto this interface's own methods: the default timeout delegates to
 * openStream, and the default write forwards to writeFrame with the byte count first and the
 * buffer second. Implementers supply close, flush, openStream and writeFrame.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

import okio.Buffer;
import okio.Timeout;

public interface Sink extends Closeable, Flushable, okio.Sink {
    @Override
    void close() throws IOException;

    Timeout openStream();

    @Override
    void flush() throws IOException;

    void writeFrame(long count, Buffer source) throws IOException;

    @Override
    default Timeout timeout() {
        return openStream();
    }

    @Override
    default void write(Buffer source, long count) throws IOException {
        writeFrame(count, source);
    }
}
