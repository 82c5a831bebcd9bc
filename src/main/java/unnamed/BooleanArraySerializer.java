/*
 * Collects decoded booleans into a growable builder and reports the length of a finished boolean
 * array, with BooleanSerializer supplying the element descriptor.
 */
package unnamed;

public final class BooleanArraySerializer extends SerializerBase {
    public static final BooleanArraySerializer INSTANCE = new BooleanArraySerializer(BooleanSerializer.INSTANCE);

    @Override
    public final int getSize(Object obj) {
        boolean[] zArr = (boolean[]) obj;
        return zArr.length;
    }

    @Override
    public final void writeElement(ElementDecoder decoder, int i, Object obj) {
        BooleanArrayBuilder builder = (BooleanArrayBuilder) obj;
        boolean zU = decoder.decodeBooleanElement(this.descriptor, i);
        // Capacity is ensured before the write so position always indexes inside buffer; position
        // then advances by one per decoded element.
        BufferUtils.ensureCapacity(builder);
        boolean[] zArr = builder.buffer;
        int i2 = builder.position;
        builder.position = i2 + 1;
        zArr[i2] = zU;
    }

    public BooleanArraySerializer(DescriptorBase descriptorBase) {
        super(descriptorBase);
    }
}
