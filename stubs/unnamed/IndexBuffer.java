// Compose collection stand-in: a growable list of longs (MutableLongList) with its count.
package unnamed;

import java.util.Arrays;

public final class IndexBuffer {
    public long[] content;
    public int count;

    public IndexBuffer(int capacity) {
        this.content = new long[capacity];
    }

    public void add(long value) {
        if (count == content.length) {
            content = Arrays.copyOf(content, Math.max(4, count * 2));
        }
        content[count++] = value;
    }
}
