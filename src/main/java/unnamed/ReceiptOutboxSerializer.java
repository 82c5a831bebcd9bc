/*
 * Tells WireSerializer how to read and write a ReceiptOutbox. Each of its three maps goes through
 * its own map-of-string-lists serializer. The values and create methods both use the order first,
 * second, third, which is the order of the names.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** The vault's receipt outbox: three maps from a contact or group id to the ids waiting for it. */
public final class ReceiptOutboxSerializer extends WireSerializer {

    public static final ReceiptOutboxSerializer INSTANCE = new ReceiptOutboxSerializer();

    /**
     * This builds a new serializer on each call, so each of the three fields gets its own
     * instance.
     */
    private static KSerializer waiting() {
        KSerializer string = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
        return BuiltinSerializersKt.MapSerializer(string, BuiltinSerializersKt.ListSerializer(string));
    }

    private ReceiptOutboxSerializer() {
        // 7 has one bit set for each of the three names, just as 3 does for the two names in
        // ReceiptSerializer.
        super("com.dranenor.store.model.ReceiptOutbox", 7, new String[]{"first", "second", "third"}, waiting(), waiting(), waiting());
    }

    @Override
    protected Object create(int mask, Object[] values) {
        // The mask is not used here; the values are read by position, in the same order as the
        // names.
        return new ReceiptOutbox((Map) values[0], (Map) values[1], (Map) values[2]);
    }

    @Override
    protected Object[] values(Object message) {
        ReceiptOutbox value = (ReceiptOutbox) message;
        return new Object[]{value.first, value.second, value.third};
    }
}
