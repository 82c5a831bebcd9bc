// OkHttp BouncyCastle platform companion stand-in: its class loader is the one that looks up the JSSE provider.
package unnamed;

public final class JsseProbe {
}
