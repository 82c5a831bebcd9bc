/*
 * Decodes a "pair_msg" frame's pair and body strings into a PairMsgNotice and encodes it back,
 * each field by its position.
 */
package unnamed;

import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of PairMsgNotice under serial name "pair_msg".
 */
public final class PairMsgNoticeSerializer extends WireSerializer {
    public static final PairMsgNoticeSerializer INSTANCE = new PairMsgNoticeSerializer();

    private PairMsgNoticeSerializer() {
        // 3 sets bits 0 and 1, one for each of pair and body.
        super("pair_msg", 3, new String[]{"pair", "body"}, StringSerializer.INSTANCE, StringSerializer.INSTANCE);
    }

    @Override
    protected Object create(int mask, Object[] values) {
        return new PairMsgNotice((String) values[0], (String) values[1]);
    }

    @Override
    protected Object[] values(Object message) {
        PairMsgNotice value = (PairMsgNotice) message;
        // Order must match the names array, since create reads values[0] as pair and values[1] as
        // body.
        return new Object[]{value.pair, value.body};
    }
}
