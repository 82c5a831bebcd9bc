/*
 * Maps the wire message named "ack" to and from AckNotice, whose one string element, id, sits at
 * index 0.
 */
package unnamed;

import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of AckNotice under serial name "ack".
 */
public final class AckNoticeSerializer extends WireSerializer {
    public static final AckNoticeSerializer INSTANCE = new AckNoticeSerializer();

    private AckNoticeSerializer() {
        super("ack", 1, new String[]{"id"}, StringSerializer.INSTANCE);
    }

    @Override
    protected Object create(int mask, Object[] values) {
        // Builds the notice from the decoded id at index 0; the mask argument is not read here.
        return new AckNotice((String) values[0]);
    }

    @Override
    protected Object[] values(Object message) {
        AckNotice value = (AckNotice) message;
        return new Object[]{value.id};
    }
}
