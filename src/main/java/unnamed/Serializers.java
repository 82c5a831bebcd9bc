/*
 * Three shared serializers built once when the class loads: ANY_SERIALIZER from SerializerLambda
 * kind 19, MAP_SERIALIZER wrapping the StoredModel companion serializer, and SET_SERIALIZER from
 * the no-argument CollectionSerializer constructor.
 */
package unnamed;

public abstract class Serializers {
    public static final SerializerHandle ANY_SERIALIZER = SerializerFactory.create(new SerializerLambda((byte) 19));

    public static final CollectionSerializer MAP_SERIALIZER;

    public static final CollectionSerializer SET_SERIALIZER;

    static {
        DescriptorBase serializer = StoredModel.Companion.serializer();
        // Throws NullPointerException at once if the companion returns null, before the serializer
        // is wrapped.
        serializer.getClass();
        MAP_SERIALIZER = new CollectionSerializer(serializer);
        PrimitiveSerializers primitives = PrimitiveSerializers.INSTANCE;
        SET_SERIALIZER = new CollectionSerializer();
    }
}
