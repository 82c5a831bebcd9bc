/*
 * Encodes and decodes long[] values one element at a time for a codec base class. writeElements
 * encodes the first size entries by index. Decoding appends each decoded element to a
 * LongListBuilder. toBuilder seeds that builder with an existing array, and empty supplies a
 * zero-length array.
 */
package unnamed;

public final class LongArrayCodec extends ArrayCodecBase {
   public static final LongArrayCodec INSTANCE = new LongArrayCodec(LongArrayDescriptor.INSTANCE);

   @Override
   public final int size(Object value) {
      long[] collection = (long[])value;
      return collection.length;
   }

   @Override
   public final void readElement(ElementDecoder decoder, int index, Object builder) {
      LongListBuilder buffer = (LongListBuilder)builder;
      long element = decoder.decodeLongElement(this.descriptor, index);
      ArrayBuilders.ensureCapacity(buffer);
      buffer.array[buffer.position++] = element;
   }

   @Override
   public final Object toBuilder(Object value) {
      long[] values = (long[])value;
      LongListBuilder buffer = new LongListBuilder();
      buffer.array = values;
      // Setting position to the array's length makes later decoded elements append after the
      // existing ones rather than overwrite them.
      buffer.position = values.length;
      buffer.ensureCapacity(10);
      return buffer;
   }

   @Override
   public final Object empty() {
      return new long[0];
   }

   @Override
   public final void writeElements(ElementEncoder encoder, Object value, int size) {
      long[] values = (long[])value;

      // Only indices below size are written, so size must not exceed values.length.
      for(int index = 0; index < size; ++index) {
         encoder.encodeLongElement(this.descriptor, index, values[index]);
      }
   }

   public LongArrayCodec(DescriptorBase elementDescriptor) {
      super(elementDescriptor);
   }
}
