// Compose foundation stand-in: the default Box measure policy (top start, no min constraints propagated).
package unnamed;

public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static final BoxMeasurePolicy DEFAULT = Boxes.measurePolicy(UiConstants.TOP_START, false);
}
