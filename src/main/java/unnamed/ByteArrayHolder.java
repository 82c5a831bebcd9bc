package unnamed;

import java.util.Arrays;

/** Bytes kept in the vault (keys, sessions, attachments), equal by content. */
public final class ByteArrayHolder {

    public static final Companion Companion = new Companion();

    public static final ByteArrayHolder EMPTY = new ByteArrayHolder(new byte[0]);

    public final byte[] bytes;
    public final byte[] value;

    public ByteArrayHolder(byte[] bytes) {
        this.bytes = bytes;
        this.value = bytes;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ByteArrayHolder && Arrays.equals(bytes, ((ByteArrayHolder) obj).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        return "ByteArrayHolder(" + bytes.length + " bytes)";
    }

    public static final class Companion {
    }
}
