/*
 * Hand-written kotlinx.serialization serializer for ErrorReply, a structure with one optional,
 * nullable string element named "error". The static block builds the single instance and its
 * descriptor together, so deserialize and serialize share one descriptor. Decoding loops over
 * element indices until the decoder reports the end. Encoding omits the element when it is null,
 * unless the format asks for defaults.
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

public final class ErrorReplySerializer implements GeneratedSerializer {
    public static final ErrorReplySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ErrorReplySerializer instance = new ErrorReplySerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.dranenor.service.access.AccessKeyClient.ErrorReply", instance, 1);
        // The true flag marks the element optional, so input without "error" still decodes,
        // leaving it null.
        builder.addElement("error", true);
        descriptor = builder;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The untyped interface method casts and forwards to the typed overload; a value that is
        // not an ErrorReply fails with ClassCastException.
        serialize(encoder, (ErrorReply) value);
    }

    private ErrorReplySerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The element is wrapped as nullable, so a JSON null decodes to a null string rather than
        // failing.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final ErrorReply deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ErrorReplySerializer.descriptor;

        CompositeDecoder fields = decoder.beginStructure(descriptor);

        boolean reading = true;
        // seen is the presence bitmask handed to the ErrorReply constructor. Bit 0 is set once
        // "error" has been read, so an absent field leaves it 0.
        int seen = 0;
        String error = null;

        while (reading) {
            // -1 is the end-of-structure marker (CompositeDecoder.DECODE_DONE), and it is what
            // ends the loop.
            int index = fields.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index == 0) {
                    // The previous value is passed in so that a repeated key can be merged or
                    // replaced by the decoder.
                    error = (String) fields.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, error);
                    seen = 1;
                    continue;
                }

                // Any index other than 0 cannot belong to this one-element descriptor and is
                // reported as an error.
                Logger2.throwUnknownIndex(index);
                return null;
            }

            reading = false;
        }

        fields.endStructure(descriptor);
        return new ErrorReply(seen, error);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, ErrorReply value) {
        String error = value.error;
        SerialDescriptor descriptor = ErrorReplySerializer.descriptor;

        CompositeEncoder fields = encoder.beginStructure(descriptor);

        // A null error is skipped unless the format wants defaults encoded, so typical output
        // omits the key instead of writing null.
        if (fields.shouldEncodeElementDefault(descriptor, 0) || error != null) {
            fields.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, error);
        }

        fields.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

}
