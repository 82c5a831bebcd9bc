// OkHttp connection stand-in: one plain TCP socket to a route, with okio streams over it (HTTP/1.1 without TLS).
package unnamed;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.Socket;
import java.util.List;

import javax.net.SocketFactory;

import okhttp3.Address;
import okhttp3.Authenticator;
import okhttp3.ConnectionSpec;
import okhttp3.Dns;
import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.Route;
import okhttp3.internal.Util;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

public final class TransportConnection {
    public final Route route;
    public final Socket socket;
    public final BufferedSource source;
    public final BufferedSink sink;

    public TransportConnection(Route route, Socket socket) throws IOException {
        this.route = route;
        this.socket = socket;
        this.source = Okio.buffer(Okio.source(socket));
        this.sink = Okio.buffer(Okio.sink(socket));
    }

    /** Opens a direct connection to the url's host and port. */
    public static TransportConnection connect(HttpUrl url) throws IOException {
        Address address = new Address(url.host(), url.port(), Dns.SYSTEM, SocketFactory.getDefault(), null, null, null,
                Authenticator.NONE, null, List.of(Protocol.HTTP_1_1), List.of(ConnectionSpec.CLEARTEXT), ProxySelector.getDefault());
        Route route = new Route(address, Proxy.NO_PROXY, new InetSocketAddress(url.host(), url.port()));
        Socket socket = new Socket();
        // Connects the plain socket with no connect timeout, no proxy and no TLS, unlike OkHttp's
        // own connection, which applies the client's connect timeout and can tunnel through a
        // proxy or run a TLS handshake.
        socket.connect(route.socketAddress());
        return new TransportConnection(route, socket);
    }

    public void cancel() {
        Util.closeQuietly(socket);
    }
}
