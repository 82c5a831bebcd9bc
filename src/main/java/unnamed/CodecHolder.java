/*
 * Holds one shared Codec, built once when the class initializes.
 */
package unnamed;

public abstract class CodecHolder {
    public static final Codec DEFAULT_CODEC = new Codec(new JsonKind((byte) 15), (byte) 0);
}
