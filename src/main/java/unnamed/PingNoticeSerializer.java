/*
 * Decodes a "keys_low" frame's attempt number into a PingNotice and encodes it back; the int is
 * boxed in values and unboxed in create.
 */
package unnamed;

import kotlinx.serialization.internal.IntSerializer;

/**
 * Serializer of PingNotice under serial name "keys_low".
 */
public final class PingNoticeSerializer extends WireSerializer {
    public static final PingNoticeSerializer INSTANCE = new PingNoticeSerializer();

    private PingNoticeSerializer() {
        // 1 sets bit 0, marking attempt, the one field.
        super("keys_low", 1, new String[]{"attempt"}, IntSerializer.INSTANCE);
    }

    @Override
    protected Object create(int mask, Object[] values) {
        return new PingNotice((Integer) values[0]);
    }

    @Override
    protected Object[] values(Object message) {
        PingNotice value = (PingNotice) message;
        return new Object[]{value.attempt};
    }
}
