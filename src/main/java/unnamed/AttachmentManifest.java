/*
 * Carries a backup's contents (the account state blob, a map from attachment id to bytes, and a
 * creation instant) and serializes them through ManifestSerializer, which Companion.serializer
 * returns. The serializer writes the three elements in a fixed order and reads them back in any
 * order, refusing a manifest that lacks any of them.
 */
package unnamed;

import java.time.Instant;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * What a backup holds: the account state, every attachment that decrypted (by id) and when the
 * backup was made.
 */
public final class AttachmentManifest {
    public static final Companion Companion = new Companion();
    public final Blob state;
    public final Map<String, ByteArrayHolder> attachments;
    public final Instant createdAt;

    public AttachmentManifest(Blob state, Map<String, ByteArrayHolder> attachments, Instant createdAt) {
        this.state = state;
        this.attachments = attachments;
        this.createdAt = createdAt;
    }

    public static final class Companion {
        public KSerializer<AttachmentManifest> serializer() {
            return ManifestSerializer.INSTANCE;
        }
    }

    /** JSON object {state, attachments: {id: base64}, createdAt: ISO-8601}. */
    static final class ManifestSerializer implements KSerializer<AttachmentManifest> {
        /**
         * Blob's serializer, cast to the typed form the element calls need.
         */
        private static final KSerializer<Blob> STATE = (KSerializer<Blob>) (Object) BlobSerializer.INSTANCE;
        /**
         * String keys to byte values, each value going through BytesSerializer.
         */
        private static final KSerializer<Map<String, ByteArrayHolder>> ATTACHMENTS =
            BuiltinSerializersKt.MapSerializer(BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE), (KSerializer<ByteArrayHolder>) (Object) BytesSerializer.INSTANCE);
        /**
         * createdAt travels as a string, so the descriptor describes it with the string
         * serializer.
         */
        private static final KSerializer<String> TEXT = BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE);
        // After the serializers above: the constructor reads them.
        static final ManifestSerializer INSTANCE = new ManifestSerializer();
        /**
         * Indices 0, 1 and 2 here are the ones serialize writes and deserialize dispatches on;
         * reordering these elements means changing both.
         */
        private final SerialDescriptor descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("AttachmentManifest", new SerialDescriptor[0], builder -> {
            builder.element("state", STATE.getDescriptor(), kotlin.collections.CollectionsKt.emptyList(), false);
            builder.element("attachments", ATTACHMENTS.getDescriptor(), kotlin.collections.CollectionsKt.emptyList(), false);
            builder.element("createdAt", TEXT.getDescriptor(), kotlin.collections.CollectionsKt.emptyList(), false);
            return kotlin.Unit.INSTANCE;
        });

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, AttachmentManifest value) {
            CompositeEncoder out = encoder.beginStructure(descriptor);
            out.encodeSerializableElement(descriptor, 0, STATE, value.state);
            out.encodeSerializableElement(descriptor, 1, ATTACHMENTS, value.attachments);
            // Instant.toString gives ISO-8601 text in UTC, the form Instant.parse reads back.
            out.encodeStringElement(descriptor, 2, value.createdAt.toString());
            out.endStructure(descriptor);
        }

        @Override
        public AttachmentManifest deserialize(Decoder decoder) {
            CompositeDecoder in = decoder.beginStructure(descriptor);
            Blob state = null;
            Map<String, ByteArrayHolder> attachments = null;
            Instant createdAt = null;
            // Elements may arrive in any order; each index fills its own slot until the decoder
            // reports DECODE_DONE.
            while (true) {
                int index = in.decodeElementIndex(descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                } else if (index == 0) {
                    // The value seen so far is passed as the previous value in case the element
                    // repeats.
                    state = in.decodeSerializableElement(descriptor, 0, STATE, state);
                } else if (index == 1) {
                    attachments = in.decodeSerializableElement(descriptor, 1, ATTACHMENTS, attachments);
                } else if (index == 2) {
                    // Instant.parse throws DateTimeParseException on text that is not an ISO-8601
                    // instant, which aborts the whole read.
                    createdAt = Instant.parse(in.decodeStringElement(descriptor, 2));
                } else {
                    // Any index outside 0 to 2 from the decoder is refused.
                    throw new SerializationException("unexpected index " + index);
                }
            }
            in.endStructure(descriptor);
            // Each slot starts null, so an element absent from the input ends here; a manifest
            // with state and attachments but no createdAt, for example, is refused.
            if (state == null || attachments == null || createdAt == null) {
                throw new SerializationException("backup manifest is missing state, attachments or createdAt");
            }
            return new AttachmentManifest(state, attachments, createdAt);
        }
    }
}
