/*
 * Encoded value holding raw bytes: it writes them with a fixed tag, reports their encoded length
 * from the byte count, prints them as hex and compares them by content.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class OctetStringValue extends EncodedValue {
    public final byte[] data;
    public OctetStringValue(byte[] bArr) {
        // The array is kept by reference, so changes the caller makes after construction alter
        // this value and its hash.
        this.data = bArr;
    }
    @Override
    public final void encodeTo(DerWriter derWriter, boolean z) throws IOException {
        derWriter.write(27, z, this.data);
    }
    @Override
    public final int encodedLength(boolean z) {
        return DerWriter.lengthOf(this.data.length, z);
    }
    @Override
    public final boolean isConstructed() {
        return false;
    }
    @Override
    public final String toString() {
        return HexFormatter.fromBytes(this.data);
    }
    @Override
    public final boolean contentEquals(EncodedValue other) {
        if (!(other instanceof OctetStringValue)) {
            return false;
        }
        return Arrays.equals(this.data, ((OctetStringValue) other).data);
    }
    @Override
    public final int hashCode() {
        return ByteArrayUtil.hash(this.data);
    }
}
