/*
 * Decodes a "pair_join" frame's pair field into a PairJoinNotice and encodes it back; create does
 * not pass the mask on, since PairJoinNotice takes only the pair string.
 */
package unnamed;

import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of PairJoinNotice under serial name "pair_join".
 */
public final class PairJoinNoticeSerializer extends WireSerializer {
    public static final PairJoinNoticeSerializer INSTANCE = new PairJoinNoticeSerializer();

    private PairJoinNoticeSerializer() {
        // 1 sets bit 0, marking pair, the one field.
        super("pair_join", 1, new String[]{"pair"}, StringSerializer.INSTANCE);
    }

    @Override
    protected Object create(int mask, Object[] values) {
        return new PairJoinNotice((String) values[0]);
    }

    @Override
    protected Object[] values(Object message) {
        PairJoinNotice value = (PairJoinNotice) message;
        return new Object[]{value.pair};
    }
}
