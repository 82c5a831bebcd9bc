/*
 * Refers to length bytes of data starting at offset. The array is kept as given, not copied.
 */
package unnamed;

public final class ByteSlice {
    public final byte[] data;
    public final int length;
    public final int offset;

    public ByteSlice(byte[] data, int offset, int length) {
        this.data = data;
        this.offset = offset;
        this.length = length;
    }
}
