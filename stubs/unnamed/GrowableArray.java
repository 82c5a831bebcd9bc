// Library stand-in (protobuf-lite ProtobufArrayList): a repeated field's list over an array; grow copies it into a larger array.
package unnamed;

import java.util.Arrays;

public final class GrowableArray extends ArrayBase {
    public Object[] elements;
    public int size;
    public boolean fixed;

    public GrowableArray(Object[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    /** A copy of this list with room for capacity elements. */
    public GrowableArray grow(int capacity) {
        if (capacity < size) {
            throw new IllegalArgumentException("capacity " + capacity + " below size " + size);
        }
        return new GrowableArray(Arrays.copyOf(elements, capacity), size);
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
        return elements[index];
    }

    @Override
    public int size() {
        return size;
    }
}
