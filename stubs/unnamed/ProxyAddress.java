// OkHttp-client settings stand-in: the host and port of a SOCKS proxy given as "host:port".
package unnamed;

public final class ProxyAddress {
    public final String host;
    public final int port;

    public ProxyAddress(String host, int port) {
        this.host = host;
        this.port = port;
    }
}
