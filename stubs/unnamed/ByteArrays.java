// Stands in for the renamed Kotlin byte-array helpers (copyOfRange, plus, clone).
package unnamed;

import java.util.Arrays;

public final class ByteArrays {
    private ByteArrays() {
    }

    public static byte[] cloneOrNull(byte[] bytes) {
        return bytes == null ? null : bytes.clone();
    }

    public static byte[] copyOfRange(byte[] bytes, int from, int to) {
        if (to > bytes.length) {
            throw new IndexOutOfBoundsException("toIndex (" + to + ") is greater than size (" + bytes.length + ").");
        }
        return Arrays.copyOfRange(bytes, from, to);
    }

    public static byte[] slice(byte[] bytes, int from, int to) {
        return copyOfRange(bytes, from, to);
    }

    public static byte[] concat(byte[] first, byte[] second) {
        byte[] out = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, out, first.length, second.length);
        return out;
    }
}
