/*
 * A kotlinx.serialization serializer for PairClosed under the serial name pair_closed. It has a
 * required string pair at index 0 and an optional nullable string reason at index 1. deserialize
 * reads elements in whatever order the decoder reports, records each one seen in a bit mask, and
 * hands that mask to PairClosed's mask constructor, which supplies defaults for missing elements.
 * serialize always writes pair, and writes reason only when it is non-null or the format asks for
 * defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class PairClosedSerializer implements GeneratedSerializer {
    public static final PairClosedSerializer INSTANCE = new PairClosedSerializer();
    /**
     * Built once in the static block. Its element indices are the ones deserialize switches on and
     * serialize writes to.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor s = new PluginGeneratedSerialDescriptor("pair_closed", INSTANCE, 2);
        // The second argument marks optionality: pair must be present, while reason may be
        // missing.
        s.addElement("pair", false);
        s.addElement("reason", true);
        descriptor = s;

    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // A bridge for the untyped interface method; it casts and delegates to the typed
        // serialize.
        serialize(encoder, (PairClosed) value);
    }

    private PairClosedSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer string = StringSerializer.INSTANCE;
        // The entries must line up with the descriptor's element indices: a plain string for pair,
        // and a nullable string for reason.
        return new KSerializer[]{string, BuiltinSerializersKt.getNullable(string)};
    }

    @Override
    public final PairClosed deserialize(Decoder input) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder dStructInput = input.beginStructure(desc);
        String pair = null;
        // bits of the properties that were read
        int mask = 0;
        // Stays nonzero until the decoder signals the end of the structure.
        int running = 1;
        String reason = null;
        while (running != 0) {
            int index = dStructInput.decodeElementIndex(desc);
            // An index of -1 is CompositeDecoder.DECODE_DONE, meaning no more elements.
            if (index == -1) {
                running = 0;
            } else if (index == 0) {
                pair = dStructInput.decodeStringElement(desc, 0);
                mask |= 1;
            } else if (index == 1) {
                // The current reason is passed as the old value, so a repeated element overwrites
                // the earlier one.
                reason = (String) dStructInput.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, reason);
                mask |= 2;
            } else {
                // Any index other than 0 or 1 is reported through this call instead of being
                // skipped.
                Logger2.throwUnknownIndex(index);
                return null;
            }
        }
        dStructInput.endStructure(desc);
        // Example: input holding only pair yields mask 1, so PairClosed fills reason itself; input
        // holding both yields mask 3.
        return new PairClosed(mask, pair, reason);

    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, PairClosed value) {
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeStringElement(desc, 0, value.pair);
        // The formatter asks whether defaults should be written; if not, a null reason is left out
        // of the output.
        if (output.shouldEncodeElementDefault(desc, 1) || value.reason != null) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.reason);
        }
        output.endStructure(desc);

    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // PairClosed has no type parameters, so the empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
