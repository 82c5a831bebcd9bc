// kotlin stdlib stand-in: ByteArray.copyOfRange under the name the message decrypter uses; hands on to ByteArrays.
package unnamed;

public final class Bytes {
    private Bytes() {
    }

    public static byte[] copyRange(byte[] bytes, int from, int to) {
        return ByteArrays.copyOfRange(bytes, from, to);
    }
}
