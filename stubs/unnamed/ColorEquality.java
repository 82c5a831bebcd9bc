// Compose stand-in: another name the decompiled callers use for comparing colours; it hands on to ColorValues.same.
package unnamed;

public final class ColorEquality {
    private ColorEquality() {
    }

    public static boolean equals(long a, long b) {
        return ColorValues.same(a, b);
    }
}
