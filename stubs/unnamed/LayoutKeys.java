// Compose stand-in: another name the decompiled callers use for the setters a layout node takes; it hands on to UiConstants.
package unnamed;

public final class LayoutKeys {
    private LayoutKeys() {
    }

    public static final kotlin.jvm.functions.Function2<ComposeNode, Object, kotlin.Unit> SET_MODIFIER = UiConstants.SET_MODIFIER;

    public static final kotlin.jvm.functions.Function2<ComposeNode, Object, kotlin.Unit> SET_POLICY = UiConstants.SET_MEASURE_POLICY;

    public static final kotlin.jvm.functions.Function2<ComposeNode, Object, kotlin.Unit> SET_LOCALS = UiConstants.SET_LOCALS;

    public static final kotlin.jvm.functions.Function2<ComposeNode, Object, kotlin.Unit> SET_HASH = UiConstants.SET_KEY_HASH;

    public static final androidx.compose.ui.Alignment.Horizontal ALIGN_START = UiConstants.START;

    public static final androidx.compose.ui.Alignment.Vertical ALIGN_CENTER_VERTICAL = UiConstants.CENTER_VERTICALLY;
}
