/*
 * Unchecked packed range; Compose's TextRange rejects negative start or end.
 */
package unnamed;

// Compose/library stand-in (ActionDispatcher kind 8): a packed text range (start << 32 | end).
public final class TextRange {
    public final long packed;

    public TextRange(long packed) {
        this.packed = packed;
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) range;
    }

    public static int min(long range) {
        return Math.min(start(range), end(range));
    }

    public static int max(long range) {
        return Math.max(start(range), end(range));
    }

    public static boolean isCollapsed(long range) {
        return start(range) == end(range);
    }
}
