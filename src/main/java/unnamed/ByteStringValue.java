/*
 * Wraps a byte array as an encoded value that writes itself through DerWriter under tag 4 and
 * takes its size from the array length; it serves as its own default instance and builder.
 */
package unnamed;

import java.io.IOException;

public final class ByteStringValue extends OctetValue {
    public static final int DEFAULT_SIZE = 0;

    static {
        // Builds one instance over OctetValue.EMPTY_BYTES when the class loads and keeps no
        // reference to it.
        new ByteStringValue(OctetValue.EMPTY_BYTES);
    }

    public ByteStringValue(byte[] bArr) {
        super(bArr);
    }

    @Override
    public final EncodedValue getDefaultInstanceForType() {
        return this;
    }

    @Override
    public final boolean isEmpty() {
        // Reports non-empty even when the wrapped array has zero length.
        return false;
    }

    @Override
    public final void writeTo(DerWriter writer, boolean lazy) throws IOException {
        writer.writeEncoded(4, lazy, bytes);
    }

    @Override
    public final int computeSize(boolean lazy) {
        return DerWriter.lengthOf(bytes.length, lazy);
    }

    @Override
    public final EncodedValue toBuilder() {
        return this;
    }
}
