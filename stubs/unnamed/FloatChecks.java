// Compose foundation stand-in: whether a scroll delta is too small to dispatch (less than half a pixel either way).
package unnamed;

public final class FloatChecks {
    private FloatChecks() {
    }

    public static boolean isNegligible(float delta) {
        return Math.abs(delta) < 0.5F;
    }
}
