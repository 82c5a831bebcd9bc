/*
 * Sends a chunked POST through HttpCodec over a raw TransportConnection to an in-process JDK
 * HttpServer, which echoes the body back after a "got " prefix. The codec calls follow the order
 * an exchange needs. writeRequest sends the head and openRequestBody gives the body sink, and
 * closing that sink ends the body. finishRequest completes the send, then readResponseHeaders and
 * openResponseBody read the reply.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;
import org.junit.Test;

public class HttpTransportTest {

    @Test
    public void chunkedRequestReachesALocalServerAndTheResponseBodyIsRead() throws Exception {
        // Loopback and port 0 keep the server local on a free port.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/echo", exchange -> {
            byte[] got = exchange.getRequestBody().readAllBytes();
            byte[] reply = ("got " + new String(got, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
            // The reply has a fixed Content-Length, so the response side is read by length, unlike
            // the chunked request.
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        try {
            Request request = new Request.Builder()
                    .url("http://127.0.0.1:" + server.getAddress().getPort() + "/echo")
                    .header("Transfer-Encoding", "chunked")
                    .post(RequestBody.create("hello", MediaType.get("text/plain")))
                    .build();
            HttpCodec codec = new HttpCodec(TransportConnection.connect(request.url()));
            codec.writeRequest(request);
            // No known length: the body goes through the first commit's ChunkedSink.
            Sink body = codec.openRequestBody(request, -1L);
            BufferedSink sink = Okio.buffer((okio.Sink) body);
            request.body().writeTo(sink);
            // Closing the buffered sink flushes it and closes the codec sink, which ends the
            // chunked body; until then the server's readAllBytes cannot return.
            sink.close();
            codec.finishRequest();
            // request(request) attaches the request, which OkHttp's Response.Builder requires
            // before build.
            Response head = codec.readResponseHeaders(false).request(request).build();
            assertEquals(200, head.code());
            assertEquals("got hello", Okio.buffer(codec.openResponseBody(head)).readUtf8());
        } finally {
            // stop(0) shuts the server down without a grace delay, even when an assertion failed.
            server.stop(0);
        }
    }
}
