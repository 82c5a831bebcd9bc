package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface Sink extends Closeable, Flushable {
    @Override
    void close();

    me4 openStream();

    @Override
    void flush();

    void writeFrame(long count, fz source);
}
