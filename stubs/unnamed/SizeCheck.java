// Compose UI stand-in: whether a size fits packed constraints (Constraints.isSatisfiedBy).
package unnamed;

public final class SizeCheck {
    private SizeCheck() {
    }

    public static boolean satisfies(int width, int height, long constraints) {
        return width >= PackedSize.minWidth(constraints) && width <= PackedSize.maxWidth(constraints)
                && height >= PackedSize.minHeight(constraints) && height <= PackedSize.maxHeight(constraints);
    }
}
