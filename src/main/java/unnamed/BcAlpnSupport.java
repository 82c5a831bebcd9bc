/*
 * Checks whether the Bouncy Castle JSSE provider class can be loaded, and reads or writes ALPN
 * protocol lists on Bouncy Castle sockets. The check runs once in the static initializer and is
 * cached in bcAvailable, which isAvailable returns. setAlpnProtocols changes the socket only when
 * supportsAlpn returns true. getSelectedProtocol casts the socket to BCSSLSocket and returns null
 * when the negotiated protocol is null or empty.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

import okhttp3.internal.platform.Platform;

public final class BcAlpnSupport implements AlpnProvider {

    @Override
    public final boolean isAvailable() {
        return bcAvailable;
    }

    @Override
    public final boolean supportsAlpn(SSLSocket socket) {
        return false;
    }

    @Override
    public final void setAlpnProtocols(SSLSocket socket, String host, List protocols, Handle handle) {
        if (this.supportsAlpn(socket)) {
            BCSSLSocket bcSocket = (BCSSLSocket) socket;
            BCSSLParameters parameters = bcSocket.getParameters();
            Platform.Companion support = Platform.Companion;
            // Platform's alpnProtocolNames turns the protocol list into names, which are copied
            // into a String array because setApplicationProtocols takes an array.
            parameters.setApplicationProtocols((String[]) support.alpnProtocolNames(protocols).toArray(new String[0]));
            bcSocket.setParameters(parameters);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket ssl) {
        // A socket that is not a BCSSLSocket fails here with ClassCastException.
        BCSSLSocket bcSocket = (BCSSLSocket) ssl;
        String protocol = bcSocket.getApplicationProtocol();
        if (protocol != null && !protocol.equals("")) {
            return protocol;
        }
        return null;
    }

    public static final DefaultHelper helper;
    public static final boolean bcAvailable;

    static {
        helper = new DefaultHelper();
        boolean available = false;
        try {
            // Passing false loads the class without running its static initializer, since only its
            // presence matters; a ClassNotFoundException leaves available false.
            Class.forName("org.bouncycastle.jsse.provider.BouncyCastleJsseProvider", false, JsseProbe.class.getClassLoader());
            available = true;
        } catch (ClassNotFoundException e) {
        }

        bcAvailable = available;
    }
}
