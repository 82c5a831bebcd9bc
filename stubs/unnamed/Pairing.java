// Stand-in for BouncyCastle's hex decoder as HexUtils holds it; hands on to org.bouncycastle.util.encoders.HexEncoder.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.bouncycastle.util.encoders.HexEncoder;

public final class Pairing {
    private final HexEncoder encoder = new HexEncoder();

    /** Decodes the first length characters of str, two hex digits a byte. */
    public byte[] decode(int length, String str) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream(length / 2);
        encoder.decode(str.substring(0, length), out);
        return out.toByteArray();
    }
}
