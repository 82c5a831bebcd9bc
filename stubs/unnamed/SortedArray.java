// Compose runtime stand-in: a growable array with a public backing array and size (MutableVector).
package unnamed;

import java.util.Arrays;

public final class SortedArray {
    public Object[] content;
    public int size;

    public SortedArray(Object[] content) {
        this.content = content;
    }

    public void add(Object value) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = value;
    }

    public Object removeAt(int index) {
        Object removed = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return removed;
    }
}
