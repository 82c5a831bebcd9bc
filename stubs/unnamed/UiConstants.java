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
    /**
     * These three setters ignore the value and leave the node as it was, unlike Compose's own
     * ComposeUiNode setters of density, layout direction and view configuration, which store the
     * value on the node.
     */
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
    /** AppComponents' names: a row entry's text box (centre start), a text field's box (top start), a row's children (centred vertically). */
    public static final Alignment ALIGNMENT_ENTRY = Alignment.Companion.getCenterStart();
    public static final Alignment ALIGNMENT_FIELD = TOP_START;
    public static final Alignment.Vertical ALIGNMENT_VERTICAL = CENTER_VERTICALLY;

    // The same values under the other names the decompiled callers use.
    public static final Function2<ComposeNode, Object, Unit> setModifier = SET_MODIFIER;
    public static final Function2<ComposeNode, Object, Unit> setMeasurePolicy = SET_MEASURE_POLICY;
    public static final Function2<ComposeNode, Object, Unit> setLocalMap = SET_LOCALS;
    public static final Function2<ComposeNode, Object, Unit> setKeyHash = SET_KEY_HASH;
    public static final Function2<ComposeNode, Object, Unit> SET_HASH = SET_KEY_HASH;
    public static final Alignment topStart = TOP_START;
    public static final Alignment center = CENTER;
    public static final Alignment bottomEnd = BOTTOM_END;
    public static final Alignment.Vertical top = TOP;
    public static final Alignment.Vertical centerVertically = CENTER_VERTICALLY;
    public static final Alignment.Horizontal start = START;
    public static final Alignment.Horizontal centerHorizontally = CENTER_HORIZONTALLY;
}
