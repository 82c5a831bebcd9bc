// OkHttp platform socket-adapter stand-in: the TLS extension hooks (ALPN) that a platform offers for its sockets.
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface AlpnProvider {
    boolean isAvailable();

    boolean supportsAlpn(SSLSocket socket);

    void setAlpnProtocols(SSLSocket socket, String host, List protocols, Handle handle);

    String getSelectedProtocol(SSLSocket socket);
}
