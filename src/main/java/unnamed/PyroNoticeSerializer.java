/*
 * Converts PyroNotice to and from its five wire fields in declared order. values and create use
 * the same array positions, so the name list, the serializer list and both arrays must stay
 * aligned.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of PyroNotice under serial name "pyro".
 */
public final class PyroNoticeSerializer extends WireSerializer {
    public static final PyroNoticeSerializer INSTANCE = new PyroNoticeSerializer();

    private PyroNoticeSerializer() {
        // Only groupId's serializer accepts null.
        super("pyro", 27, new String[]{"sender", "messageId", "groupId", "payload", "flags"}, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, IntSerializer.INSTANCE);
    }

    @Override
    protected Object create(int mask, Object[] values) {
        // values[4] is unboxed to int, so a null there would throw.
        return new PyroNotice((String) values[0], (String) values[1], (String) values[2], (String) values[3], (Integer) values[4]);
    }

    @Override
    protected Object[] values(Object message) {
        PyroNotice value = (PyroNotice) message;
        return new Object[]{value.sender, value.messageId, value.groupId, value.payload, value.flags};
    }
}
