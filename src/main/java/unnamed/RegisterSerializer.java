/*
 * Describes Register to WireSerializer. The constructor passes the serial name, seven field names
 * and one serializer per field, all in matching order. create rebuilds a Register from decoded
 * values by position, and values takes one apart in that same order. Both methods must follow the
 * names array.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of Register under serial name "register"; the pre-key list uses ValueFactory's
 * list serializer.
 */
public final class RegisterSerializer extends WireSerializer {
    /**
     * Declared before INSTANCE because static fields initialize in textual order. The constructor
     * reads preKeyList, so swapping the two lines would make getValue run on a null field.
     */
    private static final Lazy preKeyList = LazyUtils.lazy(LazyMode.PUBLICATION, new ValueFactory((byte) 29));
    public static final RegisterSerializer INSTANCE = new RegisterSerializer();

    private RegisterSerializer() {
        super("register", 127, new String[]{"id", "registrationId", "identityKey", "signedPreKey", "kyberPreKey", "preKeys", "recoveryKey"}, StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, PreKeyJsonSerializer.INSTANCE, PreKeyJsonSerializer.INSTANCE, (KSerializer) preKeyList.getValue(), StringSerializer.INSTANCE);
    }

    @Override
    protected Object create(int mask, Object[] values) {
        // values[1] is unboxed from Integer, so a missing registrationId throws
        // NullPointerException here.
        return new Register((String) values[0], (Integer) values[1], (String) values[2], (PreKeyJson) values[3], (PreKeyJson) values[4], (List) values[5], (String) values[6]);
    }

    @Override
    protected Object[] values(Object message) {
        Register value = (Register) message;
        return new Object[]{value.id, value.registrationId, value.identityKey, value.signedPreKey, value.kyberPreKey, value.preKeys, value.recoveryKey};
    }
}
