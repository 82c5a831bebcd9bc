/*
 * Serializes Boolean values as a primitive kind through kotlinx.serialization. Encoding and
 * decoding go straight to the Encoder and Decoder boolean calls, and one shared INSTANCE and
 * descriptor serve every use.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class BooleanSerializer implements KSerializer {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
    /**
     * The serial name and BOOLEAN kind tell each format to read and write the value as a plain
     * boolean.
     */
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Boolean", PrimitiveKind.BOOLEAN.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeBoolean();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        encoder.encodeBoolean((Boolean)value);
    }
}
