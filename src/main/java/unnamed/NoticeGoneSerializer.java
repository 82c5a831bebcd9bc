/*
 * Turns a "notice_gone" frame's single id field into a NoticeGone and back, passing the decoder's
 * mask on to NoticeGone's constructor.
 */
package unnamed;

import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of NoticeGone under serial name "notice_gone".
 */
public final class NoticeGoneSerializer extends WireSerializer {
    public static final NoticeGoneSerializer INSTANCE = new NoticeGoneSerializer();

    private NoticeGoneSerializer() {
        // 1 sets bit 0, the bit of id, the only field.
        super("notice_gone", 1, new String[]{"id"}, StringSerializer.INSTANCE);
    }

    @Override
    protected Object create(int mask, Object[] values) {
        return new NoticeGone(mask, (String) values[0]);
    }

    @Override
    protected Object[] values(Object message) {
        NoticeGone value = (NoticeGone) message;
        return new Object[]{value.id};
    }
}
