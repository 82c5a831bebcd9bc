/*
 * Connection listener that rejects every incoming HTTP/2 stream at once by resetting it with
 * REFUSED_STREAM and no cause.
 */
package unnamed;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;

public final class RefusedStreamReset extends Http2Connection.Listener {
    @Override
    public final void onStream(Http2Stream stream) throws IOException {
        stream.close(ErrorCode.REFUSED_STREAM, null);
    }
}
