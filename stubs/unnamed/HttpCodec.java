// OkHttp HTTP/1.1 exchange-codec stand-in (the served Http1ExchangeCodec keeps its sink and state private): writes one request and reads its response over a TransportConnection.
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.Proxy;
import java.net.ProtocolException;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;
import okhttp3.internal.Util;
import okhttp3.internal.http.HttpHeaders;
import okhttp3.internal.http.RequestLine;
import okhttp3.internal.http.StatusLine;
import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Source;
import okio.Timeout;

public final class HttpCodec implements HttpTransport {
    // States as OkHttp numbers them: 0 idle, 1 request body open, 3 reading response headers,
    // 4 response body open, 6 closed.
    public int state;
    public final TransportConnection connection;

    public HttpCodec(TransportConnection connection) {
        this.connection = connection;
    }

    @Override
    public void writeRequest(Request request) throws IOException {
        if (state != 0) throw new IllegalStateException("state: " + state);
        BufferedSink sink = connection.sink;
        // Always builds the request line for a direct route, where OkHttp's codec passes the
        // route's proxy type and uses the absolute form through an HTTP proxy.
        sink.writeUtf8(RequestLine.INSTANCE.get(request, Proxy.Type.DIRECT)).writeUtf8("\r\n");
        Headers headers = request.headers();
        // Adds Host and a Content-Length or chunked Transfer-Encoding header itself, while
        // OkHttp's codec writes only the request's headers, which BridgeInterceptor has already
        // filled in.
        if (headers.get("Host") == null) sink.writeUtf8("Host: " + Util.toHostHeader(request.url(), false) + "\r\n");
        if (request.body() != null && headers.get("Content-Length") == null && headers.get("Transfer-Encoding") == null) {
            long length = request.body().contentLength();
            sink.writeUtf8(length == -1L ? "Transfer-Encoding: chunked\r\n" : "Content-Length: " + length + "\r\n");
        }
        for (int i = 0; i < headers.size(); i++) {
            sink.writeUtf8(headers.name(i)).writeUtf8(": ").writeUtf8(headers.value(i)).writeUtf8("\r\n");
        }
        sink.writeUtf8("\r\n");
        state = 1;
    }

    @Override
    public Sink openRequestBody(Request request, long contentLength) {
        if (state != 1) throw new IllegalStateException("state: " + state);
        if ("chunked".equalsIgnoreCase(request.header("Transfer-Encoding")) || contentLength == -1L) {
            return new ChunkedSink(this);
        }
        return new Sink() {
            long remaining = contentLength;

            @Override
            public void writeFrame(long count, Buffer source) throws IOException {
                if (count > remaining) throw new ProtocolException("expected " + remaining + " bytes but received " + count);
                connection.sink.write(source, count);
                remaining -= count;
            }

            @Override
            public Timeout openStream() {
                return connection.sink.timeout();
            }

            @Override
            public void flush() throws IOException {
                connection.sink.flush();
            }

            @Override
            public void close() throws IOException {
                if (state != 1) return;
                if (remaining > 0) throw new ProtocolException("unexpected end of stream");
                state = 3;
            }
        };
    }

    @Override
    public void flushRequest() {
        try {
            connection.sink.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void finishRequest() {
        flushRequest();
        state = 3;
    }

    @Override
    public Response.Builder readResponseHeaders(boolean expectContinue) {
        try {
            StatusLine status = StatusLine.Companion.parse(connection.source.readUtf8LineStrict());
            Headers.Builder headers = new Headers.Builder();
            for (String line = connection.source.readUtf8LineStrict(); !line.isEmpty(); line = connection.source.readUtf8LineStrict()) {
                headers.add(line);
            }
            if (expectContinue && status.code == 100) return null;
            state = status.code == 100 ? 3 : 4;
            return new Response.Builder().protocol(status.protocol).code(status.code).message(status.message).headers(headers.build());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Reads the whole body (fixed length, chunked or up to end of stream) and hands it back as a buffer. */
    @Override
    public Source openResponseBody(Response response) {
        Buffer body = new Buffer();
        BufferedSource source = connection.source;
        try {
            if (!HttpHeaders.promisesBody(response)) {
                // No body to read.
            } else if ("chunked".equalsIgnoreCase(response.header("Transfer-Encoding"))) {
                for (long size = chunkSize(source); size > 0; size = chunkSize(source)) {
                    source.readFully(body, size);
                    source.readUtf8LineStrict();
                }
                // OkHttp parses the trailers and keeps them for the response; here they are
                // dropped.
                while (!source.readUtf8LineStrict().isEmpty()) {
                    // Trailers are skipped.
                }
            } else if (contentLength(response) != -1L) {
                source.readFully(body, contentLength(response));
            } else {
                source.readAll(body);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        state = 6;
        return body;
    }

    private static long chunkSize(BufferedSource source) throws IOException {
        String line = source.readUtf8LineStrict();
        int extension = line.indexOf(';');
        // A malformed size throws NumberFormatException, which the IOException catch misses, where
        // OkHttp reports a ProtocolException.
        return Long.parseLong((extension == -1 ? line : line.substring(0, extension)).trim(), 16);
    }

    @Override
    public long contentLength(Response response) {
        if (!HttpHeaders.promisesBody(response)) return 0L;
        if ("chunked".equalsIgnoreCase(response.header("Transfer-Encoding"))) return -1L;
        return Util.headersContentLength(response);
    }

    @Override
    public boolean hasPendingWork() {
        return state != 0 && state != 6;
    }

    @Override
    public void cancel() {
        connection.cancel();
    }

    @Override
    public TransportConnection getConnection() {
        return connection;
    }

    @Override
    public Route getRoute() {
        return connection.route;
    }
}
