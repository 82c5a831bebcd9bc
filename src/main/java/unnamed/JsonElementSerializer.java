/*
 * Serializes and deserializes kotlinx JSON elements as a sealed kind. serialize checks the
 * element's concrete type and hands it to the serializer for primitives, objects or arrays.
 * deserialize has the JSON decoder read one whole element. The descriptor is built once, in the
 * static block, and shared by the singleton INSTANCE.
 */
package unnamed;

public final class JsonElementSerializer implements DescriptorBase {
    public static final JsonElementSerializer INSTANCE = new JsonElementSerializer();
    public static final BuiltSerialDescriptor descriptor;

    static {
        // The descriptor takes the fixed serial name, the sealed kind and an empty array of
        // element descriptors.
        BuiltSerialDescriptor proxy = DescriptorBuilders.buildSerialDescriptor("kotlinx.serialization.json.JsonElement", SealedKind.INSTANCE, new EncoderContext[0], new ValueConverter((byte) 12));
        descriptor = proxy;
    }

    @Override
    public final EncoderContext getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(StructEncoder encoder, Object obj) {
        JsonValue element = (JsonValue) obj;
        JsonElementChecks.asJsonEncoder(encoder);
        // The types are checked in order: primitive, then object, then array. Any other JsonValue
        // subtype ends in Unreachable.fail, so a new subtype needs a branch here.
        if (element instanceof JsonPrimitiveValue) {
            encoder.encodeSerializableValue(PrimitiveValueSerializer.INSTANCE, element);
        } else if (element instanceof JsonObject) {
            encoder.encodeSerializableValue(ObjectValueSerializer.INSTANCE, element);
        } else if (element instanceof JsonArrayValue) {
            encoder.encodeSerializableValue(ArrayValueSerializer.INSTANCE, element);
        } else {
            Unreachable.fail();
        }
    }

    @Override
    public final Object deserialize(JsonDecoderSource decoder) {
        // Decoding is handed off entirely, with no type dispatch, because the decoder returns the
        // matching element subtype itself.
        return JsonElementChecks.asJsonDecoder(decoder).decodeJsonElement();
    }
}
