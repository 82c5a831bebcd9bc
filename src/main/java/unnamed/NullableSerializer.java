/*
 * Wraps another serializer so that null values can be written and read. Null is encoded with
 * encodeNull, and non-null values go to the wrapped serializer. Equality and hash depend only on
 * the wrapped serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.SerialDescriptorForNullable;

public final class NullableSerializer implements KSerializer {
    public final KSerializer serializer;
    public final SerialDescriptorForNullable descriptor;

    public NullableSerializer(KSerializer serializer) {
        // Fails at once with a NullPointerException when the argument is null, before the
        // descriptor is built.
        serializer.getClass();
        this.serializer = serializer;
        // The descriptor wraps the inner one as nullable, so formats see the nullable variant of
        // the same type.
        this.descriptor = new SerialDescriptorForNullable(serializer.getDescriptor());
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // This returns false when the input holds null; the inner serializer is then skipped and
        // null is returned.
        if (decoder.decodeNotNullMark())
            return decoder.decodeSerializableValue((KSerializer) serializer);
        return null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || NullableSerializer.class != o.getClass())
            return false;
        if (!ObjectsUtil.areEqual(this.serializer, ((NullableSerializer)o).serializer))
            return false;
        return true;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final int hashCode() {
        return this.serializer.hashCode();
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        if (value != null) {
            encoder.encodeSerializableValue((KSerializer) this.serializer, value);
            return;
        }
        encoder.encodeNull();
    }
}
