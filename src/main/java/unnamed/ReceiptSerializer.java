/*
 * Converts Receipt to and from its wire form. values lists id and then from, and create rebuilds
 * the Receipt from those two positions. Both are plain strings.
 */
package unnamed;

import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of Receipt under serial name "receipt".
 */
public final class ReceiptSerializer extends WireSerializer {
    public static final ReceiptSerializer INSTANCE = new ReceiptSerializer();

    private ReceiptSerializer() {
        super("receipt", 3, new String[]{"id", "from"}, StringSerializer.INSTANCE, StringSerializer.INSTANCE);
    }

    @Override
    protected Object create(int mask, Object[] values) {
        return new Receipt((String) values[0], (String) values[1]);
    }

    @Override
    protected Object[] values(Object message) {
        Receipt value = (Receipt) message;
        return new Object[]{value.id, value.from};
    }
}
