// Compose collection stand-in: a mutable set (MutableScatterSet), in insertion order.
package unnamed;

import java.util.LinkedHashSet;

public class ResultListener extends LinkedHashSet<Object> {
    /** The elements in slots and one metadata byte a slot (below 128: occupied), eight to a word. */
    public Object[] elements = new Object[7];
    public long[] metadata = {0x8080808080808080L | 0xffL << 56, 0x8080808080808080L};

    @Override
    public boolean add(Object element) {
        boolean added = super.add(element);
        slots();
        return added;
    }

    @Override
    public boolean remove(Object element) {
        boolean removed = super.remove(element);
        slots();
        return removed;
    }

    @Override
    public void clear() {
        super.clear();
        slots();
    }

    private void slots() {
        int words = size() / 8 + 1;
        elements = new Object[words * 8 - 1];
        metadata = new long[words + 1];
        java.util.Arrays.fill(metadata, 0x8080808080808080L);
        metadata[words - 1] |= 0xffL << 56;
        int slot = 0;
        for (Object element : this) {
            elements[slot] = element;
            metadata[slot >> 3] &= ~(0xffL << ((slot & 7) << 3));
            slot++;
        }
    }
}
