// Compose stand-in: another name the decompiled callers use for the setters a layout node takes; it hands on to UiConstants.
package unnamed;

public final class ComposeNodes {
    private ComposeNodes() {
    }

    public static final kotlin.jvm.functions.Function2<ComposeNode, Object, kotlin.Unit> SET_COMPOSITE_KEY = UiConstants.SET_KEY_HASH;

    public static final kotlin.jvm.functions.Function2<ComposeNode, Object, kotlin.Unit> SET_COMPOSITION_LOCALS = UiConstants.SET_LOCALS;

    public static final kotlin.jvm.functions.Function2<ComposeNode, Object, kotlin.Unit> SET_MEASURE_POLICY = UiConstants.SET_MEASURE_POLICY;

    public static final kotlin.jvm.functions.Function2<ComposeNode, Object, kotlin.Unit> SET_MODIFIER = UiConstants.SET_MODIFIER;

    public static final kotlin.jvm.functions.Function2<ComposeNode, Object, kotlin.Unit> setKeyHash = UiConstants.SET_KEY_HASH;

    public static final kotlin.jvm.functions.Function2<ComposeNode, Object, kotlin.Unit> setLocals = UiConstants.SET_LOCALS;

    public static final kotlin.jvm.functions.Function2<ComposeNode, Object, kotlin.Unit> setMeasurePolicy = UiConstants.SET_MEASURE_POLICY;

    public static final kotlin.jvm.functions.Function2<ComposeNode, Object, kotlin.Unit> setModifier = UiConstants.SET_MODIFIER;

    public static final androidx.compose.ui.Alignment.Vertical CENTER_VERTICALLY = UiConstants.CENTER_VERTICALLY;
}
