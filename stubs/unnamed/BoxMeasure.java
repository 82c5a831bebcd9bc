// Compose foundation stand-in: the box measure policy under the name the members sheet calls; it hands on to Boxes.
package unnamed;

public final class BoxMeasure {
    private BoxMeasure() {
    }

    /** The image viewer's full-screen box: it takes the whole space it is given. */
    public static LayoutPolicy measure(AlignmentValue alignment, boolean propagateMinConstraints) {
        return new MeasurePolicyImpl(null);
    }

    public static BoxPolicy policy(Object alignment, boolean propagateMinConstraints) {
        return Boxes.policy(alignment, propagateMinConstraints);
    }
}
