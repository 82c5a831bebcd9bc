// Compose stand-in: another name the decompiled callers use for the setters a layout node takes; it hands on to UiConstants.
package unnamed;

public final class UiDefaults {
    private UiDefaults() {
    }

    public static final kotlin.jvm.functions.Function2<ComposeNode, Object, kotlin.Unit> SET_MODIFIER = UiConstants.SET_MODIFIER;

    public static final kotlin.jvm.functions.Function2<ComposeNode, Object, kotlin.Unit> SET_MEASURE_POLICY = UiConstants.SET_MEASURE_POLICY;

    public static final kotlin.jvm.functions.Function2<ComposeNode, Object, kotlin.Unit> SET_LOCALS = UiConstants.SET_LOCALS;

    public static final kotlin.jvm.functions.Function2<ComposeNode, Object, kotlin.Unit> SET_COMPOSITE_KEY = UiConstants.SET_KEY_HASH;

    public static final androidx.compose.ui.Alignment.Horizontal START = UiConstants.START;

    public static final androidx.compose.ui.Alignment.Vertical CENTER_VERTICALLY = UiConstants.CENTER_VERTICALLY;

    public static final androidx.compose.ui.Alignment TOP_START = UiConstants.TOP_START;
}
