// Compose stand-in: another name the decompiled callers use for comparing colours; it hands on to ColorValues.same.
package unnamed;

public final class LongValues {
    private LongValues() {
    }

    public static boolean same(long a, long b) {
        return ColorValues.same(a, b);
    }
}
