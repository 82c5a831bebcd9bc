// Compose UI stand-in: the setters a layout node takes (ComposeUiNode's SetModifier,
// SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash ...), as Kotlin lambdas of (node, value),
// and the alignments layouts take.
package unnamed;

import androidx.compose.ui.Alignment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UiConstants {
    private UiConstants() {
    }

    public static final Function2<ComposeNode, Object, Unit> SET_MODIFIER = (node, value) -> {
        node.setModifier(value);
        return Unit.INSTANCE;
    };
    public static final Function2<ComposeNode, Object, Unit> SET_MEASURE_POLICY = (node, value) -> {
        node.setMeasurePolicy(value);
        return Unit.INSTANCE;
    };
    public static final Function2<ComposeNode, Object, Unit> SET_LOCALS = (node, value) -> {
        node.setLocals(value);
        return Unit.INSTANCE;
    };
    public static final Function2<ComposeNode, Object, Unit> SET_KEY_HASH = (node, value) -> {
        node.setKeyHash((Integer) value);
        return Unit.INSTANCE;
    };
    public static final Function2<ComposeNode, Object, Unit> SET_DENSITY = (node, value) -> Unit.INSTANCE;
    public static final Function2<ComposeNode, Object, Unit> SET_LAYOUT_DIRECTION = (node, value) -> Unit.INSTANCE;
    public static final Function2<ComposeNode, Object, Unit> SET_VIEW_CONFIGURATION = (node, value) -> Unit.INSTANCE;

    // Alignments (Alignment's constants).
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    public static final Alignment CENTER = Alignment.Companion.getCenter();
    public static final Alignment BOTTOM_END = Alignment.Companion.getBottomEnd();
    public static final Alignment.Vertical TOP = Alignment.Companion.getTop();
    public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal START = Alignment.Companion.getStart();
    public static final Alignment.Horizontal CENTER_HORIZONTALLY = Alignment.Companion.getCenterHorizontally();
}
