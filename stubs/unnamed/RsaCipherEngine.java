// Stands in for the renamed BouncyCastle RSA engine; hands on to bcprov's RSAEngine.
package unnamed;

public class RsaCipherEngine extends org.bouncycastle.crypto.engines.RSAEngine {
}
