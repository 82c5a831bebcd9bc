package unnamed;

// Compose/library stand-in (ActionDispatcher kind 8): a rect from an offset and a size, each packed as two float bits.
public final class RectUtils {
    public static Metric fromSize(long offset, long size) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return new Metric(x, y, x + Float.intBitsToFloat((int) (size >> 32)), y + Float.intBitsToFloat((int) size));
    }
}
