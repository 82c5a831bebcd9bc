/*
 * The contract for the layer that moves one HTTP exchange. It covers writing the request headers,
 * opening a sink for the request body, flushing and finishing the request, and reading the
 * response headers. It also opens the response body source, reports the content length, and
 * exposes cancel, the connection and the route.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;
import okio.Source;

public interface HttpTransport {
    void writeRequest(final Request request) throws IOException;
    void flushRequest();
    void finishRequest();
    Response.Builder readResponseHeaders(final boolean expectContinue);
    Source openResponseBody(final Response response);
    boolean hasPendingWork();
    Sink openRequestBody(final Request request, final long contentLength);
    long contentLength(final Response response);
    void cancel();
    TransportConnection getConnection();
    Route getRoute();
}
