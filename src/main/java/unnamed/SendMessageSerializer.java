/*
 * The wire serializer for a send message with five fields. The constructor lists each field's name
 * and serializer in order, and create and values use that same order by index.
 */
package unnamed;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of SendMessage under serial name "send".
 */
public final class SendMessageSerializer extends WireSerializer {
    public static final SendMessageSerializer INSTANCE = new SendMessageSerializer();

    private SendMessageSerializer() {
        // 31 is binary 11111, one bit for each of the five fields.
        super("send", 31, new String[]{"id", "to", "ttl", "kind", "body"}, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE);
    }

    @Override
    protected Object create(int mask, Object[] values) {
        // Positions 0 to 4 are id, to, ttl, kind and body; ttl arrives boxed as Integer.
        return new SendMessage(mask, (String) values[0], (String) values[1], (Integer) values[2], (String) values[3], (String) values[4]);
    }

    @Override
    protected Object[] values(Object message) {
        SendMessage value = (SendMessage) message;
        // The order must match the name list above, or fields are written under the wrong names.
        return new Object[]{value.id, value.to, value.ttl, value.kind, value.body};
    }
}
