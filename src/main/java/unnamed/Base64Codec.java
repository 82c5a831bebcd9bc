/*
 * Static helpers that encode bytes to standard Base64 text and decode it back; malformed input
 * makes decoding throw IllegalArgumentException.
 */
package unnamed;

import java.util.Base64;

public abstract class Base64Codec {
    public static String encodeBase64(byte[] data) {
        String encodedString = Base64.getEncoder().encodeToString(data);
        return encodedString;
    }

    public static byte[] decodeBase64(String encoded) {
        byte[] decodedBytes = Base64.getDecoder().decode(encoded);
        return decodedBytes;
    }
}
