/*
 * Decodes a hex string with one shared Pairing; any failure is rethrown as StateException kind 1,
 * its message prefixed and the original kept as cause.
 */
package unnamed;

public abstract class HexUtils {
    public static final Pairing decoder = new Pairing();

    public static byte[] decodeHex(String str) {
        try {
            return decoder.decode(str.length(), str);
        } catch (Exception e) {
            StateException stateException = new StateException("exception decoding Hex string: " + e.getMessage(), (byte) 1);
            stateException.cause = e;
            throw stateException;
        }
    }
}
