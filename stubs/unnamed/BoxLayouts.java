// Compose stand-in: another name the decompiled callers use for a Box's measure policy; it hands on to Boxes.measurePolicy.
package unnamed;

public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static BoxMeasurePolicy measureRule(Object alignment, boolean propagateMinConstraints) {
        return Boxes.measurePolicy(alignment, propagateMinConstraints);
    }

    public static BoxMeasurePolicy policy(Object alignment, boolean propagateMinConstraints) {
        return Boxes.measurePolicy(alignment, propagateMinConstraints);
    }

    /** Box(modifier) with no content: a "Box" node that keeps its modifier. */
    public static void box(androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        composer.startGroup(0x424f);
        ComposeNode node = composer.emit("Box");
        node.setModifier(modifier);
        composer.endNode();
        composer.endGroup();
    }

    public static BoxMeasurePolicy rememberPolicy(Object alignment, boolean propagateMinConstraints) {
        return Boxes.measurePolicy(alignment, propagateMinConstraints);
    }
}
