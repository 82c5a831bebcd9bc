/*
 * Converts FailedNotice to and from the wire type "error" through the WireSerializer base, which
 * reads the fields through values and rebuilds the notice through create. reason is the only field
 * that cannot be null; groupId and messageId may be null.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of FailedNotice under serial name "error".
 */
public final class FailedNoticeSerializer extends WireSerializer {
    public static final FailedNoticeSerializer INSTANCE = new FailedNoticeSerializer();

    private FailedNoticeSerializer() {
        super("error", 1, new String[]{"reason", "groupId", "messageId"}, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE));
    }

    @Override
    protected Object create(int mask, Object[] values) {
        // Index i holds the field named i-th in the super call, so values and create must keep
        // that order; mask is not consulted.
        return new FailedNotice((String) values[0], (String) values[1], (String) values[2]);
    }

    @Override
    protected Object[] values(Object message) {
        FailedNotice value = (FailedNotice) message;
        return new Object[]{value.reason, value.groupId, value.messageId};
    }
}
