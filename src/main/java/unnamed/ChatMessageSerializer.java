/*
 * Converts a TimedEntry to and from a kotlinx.serialization structure of 20 named elements, using
 * one descriptor built once in the static initializer. The descriptor, childSerializers,
 * deserialize and serialize all refer to elements by the same index, 0 through 19, so the element
 * order in the descriptor, the serializer array and the switch cases must stay aligned. The first
 * six elements are always written, and the rest are written only when set or when the encoder asks
 * for defaults. Decoding accepts elements in any order and passes TimedEntry a bit mask of which
 * elements it actually saw.
 */
package unnamed;

import java.time.Instant;
import java.util.Map;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class ChatMessageSerializer implements GeneratedSerializer {
    /**
     * Sole instance, created in the static initializer before the descriptor so the descriptor can
     * refer to it.
     */
    public static final ChatMessageSerializer INSTANCE;
    /**
     * Shared by every method; the element indices defined here are the indices used in
     * childSerializers, deserialize and serialize.
     */
    private static final SerialDescriptor descriptor;

    private ChatMessageSerializer() {
    }

    static {
        ChatMessageSerializer chatMessageSerializer = new ChatMessageSerializer();
        INSTANCE = chatMessageSerializer;

        // The element count of 20 must match the addElement calls below; the serializer itself is
        // passed so the descriptor can reach the child serializers.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dranenor.store.model.ChatMessage", chatMessageSerializer, 20);
        // A false second argument marks an element as required; elements 0 to 5 are required.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("direction", false);
        pluginGeneratedSerialDescriptor.addElement("kind", false);
        pluginGeneratedSerialDescriptor.addElement("text", false);
        pluginGeneratedSerialDescriptor.addElement("timestamp", false);
        pluginGeneratedSerialDescriptor.addElement("status", false);
        // From here on every element is optional, so input that lacks it still decodes and the
        // encoder may leave it out.
        pluginGeneratedSerialDescriptor.addElement("burnAfter", true);
        pluginGeneratedSerialDescriptor.addElement("burnStartedAt", true);
        pluginGeneratedSerialDescriptor.addElement("voiceData", true);
        pluginGeneratedSerialDescriptor.addElement("voiceDuration", true);
        pluginGeneratedSerialDescriptor.addElement("attachmentId", true);
        pluginGeneratedSerialDescriptor.addElement("fileName", true);
        pluginGeneratedSerialDescriptor.addElement("fileMime", true);
        pluginGeneratedSerialDescriptor.addElement("fileBytes", true);
        pluginGeneratedSerialDescriptor.addElement("imageWidth", true);
        pluginGeneratedSerialDescriptor.addElement("imageHeight", true);
        pluginGeneratedSerialDescriptor.addElement("viaWeb", true);
        pluginGeneratedSerialDescriptor.addElement("group", true);
        pluginGeneratedSerialDescriptor.addElement("sender", true);
        pluginGeneratedSerialDescriptor.addElement("receipts", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the same descriptor object on every call.
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Serializers for direction, kind, status and receipts come from TimedEntry's lazy array,
        // at positions 1, 2, 5 and 19, which match their element indices.
        Lazy[] lazyArray = TimedEntry.LAZY_SERIALIZERS;
        // Position n in this array serves element n. Optional elements are wrapped as nullable,
        // except viaWeb at index 16, which stays a plain boolean. Inserting or swapping an entry
        // without the same change to the descriptor misaligns every later element.
        return (KSerializer[]) new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) lazyArray[1].getValue(), (KSerializer) lazyArray[2].getValue(), StringSerializer.INSTANCE, InstantSerializer.INSTANCE, (KSerializer) lazyArray[5].getValue(), (KSerializer) BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), (KSerializer) BuiltinSerializersKt.getNullable(InstantSerializer.INSTANCE), (KSerializer) BuiltinSerializersKt.getNullable(BytesSerializer.INSTANCE), (KSerializer) BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), (KSerializer) BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer) BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer) BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer) BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), (KSerializer) BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), (KSerializer) BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BooleanSerializer.INSTANCE, (KSerializer) BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer) BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer) BuiltinSerializersKt.getNullable((KSerializer) lazyArray[19].getValue())};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so no serializers are needed for them.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Bridge for the untyped interface method; a value that is not a TimedEntry fails the cast
        // with ClassCastException.
        this.serialize(encoder, (TimedEntry) value);
    }

    @Override
    public final TimedEntry deserialize(Decoder inputDecoder) {
        SerialDescriptor descriptor = ChatMessageSerializer.descriptor;
        // All reads go through this composite decoder until endStructure is called.
        CompositeDecoder decoder = inputDecoder.beginStructure(descriptor);
        Lazy[] lazyArray = TimedEntry.LAZY_SERIALIZERS;
        // Every field starts as null, or false for viaWeb, so an element absent from the input
        // reaches the constructor with that value.
        String fileName = null;
        String attachmentId = null;
        Double voiceDuration = null;
        ByteArrayHolder voiceData = null;
        String fileMime = null;
        Instant burnStartedAt = null;
        // Bit n is set when element n is read. For example, input holding only id, text and
        // timestamp gives 1 | 8 | 0x10 = 25, and the constructor receives this mask along with the
        // values.
        int mask = 0;
        Integer fileBytes = null;
        Integer imageHeight = null;
        String group = null;
        Integer imageWidth = null;
        String sender = null;
        Map receipts = null;
        Double burnAfter = null;
        boolean reading = true;
        String id = null;
        String text = null;
        MessageDirection direction = null;
        MessageKind kind = null;
        Instant timestamp = null;
        DeliveryStatus status = null;
        boolean viaWeb = false;
        while (reading) {
            // Elements may arrive in any order; the loop keeps reading until the decoder reports
            // -1.
            int index = decoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    id = decoder.decodeStringElement(descriptor, 0);
                    mask |= 1;
                    break;
                }
                case 1: {
                    // The value decoded so far is passed to the decoder as the previous value; the
                    // bit is set again if the element repeats.
                    direction = (MessageDirection) decoder.decodeSerializableElement(descriptor, 1, (KSerializer)lazyArray[1].getValue(), direction);
                    mask |= 2;
                    break;
                }
                case 2: {
                    kind = (MessageKind) decoder.decodeSerializableElement(descriptor, 2, (KSerializer)lazyArray[2].getValue(), kind);
                    mask |= 4;
                    break;
                }
                case 3: {
                    text = decoder.decodeStringElement(descriptor, 3);
                    mask |= 8;
                    break;
                }
                case 4: {
                    timestamp = (Instant) decoder.decodeSerializableElement(descriptor, 4, InstantSerializer.INSTANCE, timestamp);
                    mask |= 0x10;
                    break;
                }
                case 5: {
                    status = (DeliveryStatus) decoder.decodeSerializableElement(descriptor, 5, (KSerializer)lazyArray[5].getValue(), status);
                    mask |= 0x20;
                    break;
                }
                case 6: {
                    // Optional elements use the nullable decode, so an explicit null in the input
                    // is accepted and still sets the element's bit.
                    burnAfter = (Double) decoder.decodeNullableSerializableElement(descriptor, 6, DoubleSerializer.INSTANCE, burnAfter);
                    mask |= 0x40;
                    break;
                }
                case 7: {
                    burnStartedAt = (Instant) decoder.decodeNullableSerializableElement(descriptor, 7, InstantSerializer.INSTANCE, burnStartedAt);
                    mask |= 0x80;
                    break;
                }
                case 8: {
                    voiceData = (ByteArrayHolder) decoder.decodeNullableSerializableElement(descriptor, 8, BytesSerializer.INSTANCE, voiceData);
                    mask |= 0x100;
                    break;
                }
                case 9: {
                    voiceDuration = (Double) decoder.decodeNullableSerializableElement(descriptor, 9, DoubleSerializer.INSTANCE, voiceDuration);
                    mask |= 0x200;
                    break;
                }
                case 10: {
                    attachmentId = (String) decoder.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, attachmentId);
                    mask |= 0x400;
                    break;
                }
                case 11: {
                    fileName = (String) decoder.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, fileName);
                    mask |= 0x800;
                    break;
                }
                case 12: {
                    fileMime = (String) decoder.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, fileMime);
                    mask |= 0x1000;
                    break;
                }
                case 13: {
                    fileBytes = (Integer) decoder.decodeNullableSerializableElement(descriptor, 13, IntSerializer.INSTANCE, fileBytes);
                    mask |= 0x2000;
                    break;
                }
                case 14: {
                    imageWidth = (Integer) decoder.decodeNullableSerializableElement(descriptor, 14, IntSerializer.INSTANCE, imageWidth);
                    mask |= 0x4000;
                    break;
                }
                case 15: {
                    imageHeight = (Integer) decoder.decodeNullableSerializableElement(descriptor, 15, IntSerializer.INSTANCE, imageHeight);
                    mask |= 0x8000;
                    break;
                }
                case 16: {
                    // viaWeb is the only optional element decoded as a plain boolean, so it can
                    // never be null.
                    viaWeb = decoder.decodeBooleanElement(descriptor, 16);
                    mask |= 0x10000;
                    break;
                }
                case 17: {
                    group = (String) decoder.decodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, group);
                    mask |= 0x20000;
                    break;
                }
                case 18: {
                    sender = (String) decoder.decodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, sender);
                    mask |= 0x40000;
                    break;
                }
                case 19: {
                    receipts = (Map) decoder.decodeNullableSerializableElement(descriptor, 19, (KSerializer)lazyArray[19].getValue(), receipts);
                    mask |= 0x80000;
                    break;
                }
                // Any other index is handed to Logger2.throwUnknownIndex; the null return is
                // reached only if that call returns normally.
                default: {
                    Logger2.throwUnknownIndex(index);
                    return null;
                }
            }
        }
        // The structure is closed before the entry is built, so any decoder error at the end
        // surfaces before a TimedEntry exists.
        decoder.endStructure(descriptor);
        // The mask comes first, then the values in element order 0 to 19.
        return new TimedEntry(mask, id, direction, kind, text, timestamp, status, burnAfter, burnStartedAt, voiceData, voiceDuration, attachmentId, fileName, fileMime, fileBytes, imageWidth, imageHeight, viaWeb, group, sender, receipts);
    }

    public final void serialize(Encoder encoder, TimedEntry self) {
        // These four fields are read before the structure is opened; the rest are read right
        // before the element that writes them.
        Map receipts = self.receipts;
        String sender = self.sender;
        String group = self.group;
        Integer imageHeight = self.imageHeight;
        CompositeEncoder structEncoder = encoder.beginStructure(descriptor);
        Lazy[] lazyArray = TimedEntry.LAZY_SERIALIZERS;
        // Elements 0 to 5 are written unconditionally and in index order, since decoding treats
        // them as required.
        structEncoder.encodeStringElement(descriptor, 0, self.id);
        structEncoder.encodeSerializableElement(descriptor, 1, (KSerializer)lazyArray[1].getValue(), self.direction);
        structEncoder.encodeSerializableElement(descriptor, 2, (KSerializer)lazyArray[2].getValue(), self.kind);
        structEncoder.encodeStringElement(descriptor, 3, self.text);
        structEncoder.encodeSerializableElement(descriptor, 4, InstantSerializer.INSTANCE, self.timestamp);
        structEncoder.encodeSerializableElement(descriptor, 5, (KSerializer)lazyArray[5].getValue(), self.status);
        Double burnAfter = self.burnAfter;
        // An optional element is written when the encoder asks for defaults or when the value is
        // non-null. A null field is therefore normally left out and decodes back to null.
        if (structEncoder.shouldEncodeElementDefault(descriptor, 6) || burnAfter != null) {
            structEncoder.encodeNullableSerializableElement(descriptor, 6, DoubleSerializer.INSTANCE, burnAfter);
        }
        Instant burnStartedAt = self.burnStartedAt;
        if (structEncoder.shouldEncodeElementDefault(descriptor, 7) || burnStartedAt != null) {
            structEncoder.encodeNullableSerializableElement(descriptor, 7, InstantSerializer.INSTANCE, burnStartedAt);
        }
        ByteArrayHolder voiceData = self.voiceData;
        if (structEncoder.shouldEncodeElementDefault(descriptor, 8) || voiceData != null) {
            structEncoder.encodeNullableSerializableElement(descriptor, 8, BytesSerializer.INSTANCE, voiceData);
        }
        Double voiceDuration = self.voiceDuration;
        if (structEncoder.shouldEncodeElementDefault(descriptor, 9) || voiceDuration != null) {
            structEncoder.encodeNullableSerializableElement(descriptor, 9, DoubleSerializer.INSTANCE, voiceDuration);
        }
        String attachmentId = self.attachmentId;
        if (structEncoder.shouldEncodeElementDefault(descriptor, 10) || attachmentId != null) {
            structEncoder.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, attachmentId);
        }
        String fileName = self.fileName;
        if (structEncoder.shouldEncodeElementDefault(descriptor, 11) || fileName != null) {
            structEncoder.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, fileName);
        }
        String fileMime = self.fileMime;
        if (structEncoder.shouldEncodeElementDefault(descriptor, 12) || fileMime != null) {
            structEncoder.encodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, fileMime);
        }
        Integer fileBytes = self.fileBytes;
        if (structEncoder.shouldEncodeElementDefault(descriptor, 13) || fileBytes != null) {
            structEncoder.encodeNullableSerializableElement(descriptor, 13, IntSerializer.INSTANCE, fileBytes);
        }
        Integer imageWidth = self.imageWidth;
        if (structEncoder.shouldEncodeElementDefault(descriptor, 14) || imageWidth != null) {
            structEncoder.encodeNullableSerializableElement(descriptor, 14, IntSerializer.INSTANCE, imageWidth);
        }
        // imageHeight was read at the top of the method and follows the same null rule.
        if (structEncoder.shouldEncodeElementDefault(descriptor, 15) || imageHeight != null) {
            structEncoder.encodeNullableSerializableElement(descriptor, 15, IntSerializer.INSTANCE, imageHeight);
        }
        boolean viaWeb = self.viaWeb;
        // viaWeb is written when true or when defaults must be encoded. An unwritten false
        // value reads back as false.
        if (structEncoder.shouldEncodeElementDefault(descriptor, 16) || viaWeb) {
            structEncoder.encodeBooleanElement(descriptor, 16, viaWeb);
        }
        // group, sender and receipts use the values read at the top and the same null rule.
        if (structEncoder.shouldEncodeElementDefault(descriptor, 17) || group != null) {
            structEncoder.encodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, group);
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 18) || sender != null) {
            structEncoder.encodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, sender);
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 19) || receipts != null) {
            structEncoder.encodeNullableSerializableElement(descriptor, 19, (KSerializer)lazyArray[19].getValue(), receipts);
        }

        // Closing the structure completes the entry for the encoder.
        structEncoder.endStructure(descriptor);
    }

}
