/*
 * Converts Kotlin floats to and from a kotlinx.serialization encoder or decoder; one shared
 * instance and one shared descriptor serve every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

/**
 * Stateless singleton whose descriptor names the type "kotlin.Float" with kind PrimitiveKind.FLOAT.
 */
public final class FloatSerializer implements KSerializer {
    public static final FloatSerializer INSTANCE = new FloatSerializer();
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Float", PrimitiveKind.FLOAT.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        // The decoded primitive float is returned boxed as a Float.
        return decoder.decodeFloat();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Any Number is accepted and narrowed, so a Double 1.5 is written as 1.5f; a value that is
        // not a Number throws ClassCastException.
        float floatValue = ((Number) obj).floatValue();
        encoder.encodeFloat(floatValue);
    }
}
