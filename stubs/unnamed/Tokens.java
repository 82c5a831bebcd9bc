// Compose stand-in: another name the decompiled callers use for the setters a layout node takes; it hands on to UiConstants.
package unnamed;

public final class Tokens {
    private Tokens() {
    }

    public static final kotlin.jvm.functions.Function2<ComposeNode, Object, kotlin.Unit> SET_MODIFIER = UiConstants.SET_MODIFIER;

    public static final kotlin.jvm.functions.Function2<ComposeNode, Object, kotlin.Unit> SET_MEASURE_POLICY = UiConstants.SET_MEASURE_POLICY;

    public static final kotlin.jvm.functions.Function2<ComposeNode, Object, kotlin.Unit> SET_LOCALS = UiConstants.SET_LOCALS;

    public static final kotlin.jvm.functions.Function2<ComposeNode, Object, kotlin.Unit> SET_KEY_HASH = UiConstants.SET_KEY_HASH;

    public static final androidx.compose.ui.Alignment ALIGN_TOP_START = UiConstants.TOP_START;

    public static final androidx.compose.ui.Alignment.Horizontal ALIGN_START = UiConstants.START;

    public static final androidx.compose.ui.Alignment.Horizontal ALIGN_CENTER = UiConstants.CENTER_HORIZONTALLY;

    public static final AlignmentValue BOX_ALIGNMENT = new AlignmentValue(UiConstants.CENTER);

    public static final AlignmentValue TEXT_ALIGNMENT = BOX_ALIGNMENT;

    public static final androidx.compose.ui.Alignment.Vertical ROW_ALIGNMENT = UiConstants.CENTER_VERTICALLY;
}
