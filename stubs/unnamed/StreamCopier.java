// kotlin stdlib stand-in: InputStream.copyTo(out, bufferSize) under the decompiled callers' name; hands on to kotlin.io.
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

public final class StreamCopier {
    private StreamCopier() {
    }

    public static long copy(InputStream in, OutputStream out, int bufferSize) {
        return kotlin.io.ByteStreamsKt.copyTo(in, out, bufferSize);
    }
}
