// Compose stand-in: another name the decompiled callers use for the setters a layout node takes; it hands on to UiConstants.
package unnamed;

public final class UiStatics {
    /** The details panel's alignments: its column at the start, its header and rows centred vertically. */
    public static final androidx.compose.ui.Alignment.Horizontal COLUMN_ALIGNMENT = UiConstants.START;
    public static final VerticalAlignment HEADER_ROW_ALIGNMENT = UiConstants.CENTER_VERTICALLY;
    public static final VerticalAlignment DETAIL_ROW_ALIGNMENT = UiConstants.CENTER_VERTICALLY;

    private UiStatics() {
    }

    public static final kotlin.jvm.functions.Function2<ComposeNode, Object, kotlin.Unit> SET_MODIFIER = UiConstants.SET_MODIFIER;

    public static final kotlin.jvm.functions.Function2<ComposeNode, Object, kotlin.Unit> SET_MEASURE_POLICY = UiConstants.SET_MEASURE_POLICY;

    public static final kotlin.jvm.functions.Function2<ComposeNode, Object, kotlin.Unit> SET_LOCALS = UiConstants.SET_LOCALS;

    public static final kotlin.jvm.functions.Function2<ComposeNode, Object, kotlin.Unit> SET_COMPOSITE_KEY_HASH = UiConstants.SET_KEY_HASH;
}
