/*
 * Converts GroupRef to and from its id and epoch fields through the WireSerializer base, which
 * calls values when writing and create when reading.
 */
package unnamed;

import kotlin.jvm.internal.IntCompanionObject;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** A group reference in control messages: its id and epoch, both required. */
public final class GroupRefSerializer extends WireSerializer {

    public static final GroupRefSerializer INSTANCE = new GroupRefSerializer();

    private GroupRefSerializer() {
        super("com.dranenor.protocol.Wire.GroupRef", 3, new String[]{"id", "epoch"}, BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE), BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE));
    }

    @Override
    protected Object create(int mask, Object[] values) {
        // The GroupRef constructor takes mask between id and epoch; the order id, epoch in both
        // methods must stay aligned with the names in the super call.
        return new GroupRef((String) values[0], mask, (Integer) values[1]);
    }

    @Override
    protected Object[] values(Object message) {
        GroupRef ref = (GroupRef) message;
        return new Object[]{ref.id, ref.epoch};
    }
}
