package unnamed;

import java.io.IOException;

/**
 * Transport for one HTTP exchange. Only writeRequest declares IOException; no other method
 * declares a checked exception.
 */
public interface HttpTransport {
    void writeRequest(final OutgoingRequest request) throws IOException;
    void flushRequest();
    void finishRequest();
    ResponseHeadersBuilder readResponseHeaders(final boolean expectContinue);
    ResponseSource openResponseBody(final IncomingResponse response);
    boolean hasPendingWork();
    RequestSink openRequestBody(final OutgoingRequest request, final long contentLength);
    long contentLength(final IncomingResponse response);
    void cancel();
    TransportConnection getConnection();
    TransportRoute getRoute();
}
