// Compose text stand-in: how a text selection is adjusted as a drag moves (SelectionAdjustment).
package unnamed;

public interface Buffer {
    static void fail(String prefix, Object key, String suffix) {
        throw new IllegalArgumentException(prefix + key + suffix);
    }

}
