/*
 * Converts the "push_token" message between ConnectRequest and its two wire fields. values and
 * create share one order: token at position 0, provider at position 1.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of ConnectRequest under serial name "push_token"; the provider is left out when null.
 */
public final class ConnectRequestSerializer extends WireSerializer {
    public static final ConnectRequestSerializer INSTANCE = new ConnectRequestSerializer();

    private ConnectRequestSerializer() {
        // The token uses the plain string serializer and the provider the nullable one, so a
        // provider of null is accepted.
        super("push_token", 1, new String[]{"token", "provider"}, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE));
    }

    @Override
    protected Object create(int mask, Object[] values) {
        // Casts by position, and values[1] may be null; the mask is not consulted.
        return new ConnectRequest((String) values[0], (String) values[1]);
    }

    @Override
    protected Object[] values(Object message) {
        ConnectRequest value = (ConnectRequest) message;
        return new Object[]{value.token, value.provider};
    }
}
