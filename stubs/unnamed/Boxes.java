// Compose foundation stand-in: the measure policy of a Box (rememberBoxMeasurePolicy).
package unnamed;

public final class Boxes {
    private Boxes() {
    }

    public static BoxMeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static BoxMeasurePolicy policy(Object alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }
}
