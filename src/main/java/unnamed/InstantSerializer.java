/*
 * Converts java.time.Instant values to and from their ISO-8601 text for kotlinx.serialization,
 * with a primitive string descriptor so that formats write one plain text value.
 */
package unnamed;

import java.time.Instant;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** A point in time as an ISO-8601 string (Instant.toString / Instant.parse). */
public final class InstantSerializer implements KSerializer {

    public static final InstantSerializer INSTANCE = new InstantSerializer();

    private static final SerialDescriptor DESCRIPTOR = SerialDescriptorsKt.PrimitiveSerialDescriptor("java.time.Instant", PrimitiveKind.STRING.INSTANCE);

    private InstantSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Text that Instant.parse cannot read makes it throw DateTimeParseException, which is not
        // caught here.
        return Instant.parse(decoder.decodeString());
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Any object is accepted and its toString is written; for an Instant that is the form
        // Instant.parse reads back.
        encoder.encodeString(value.toString());
    }
}
