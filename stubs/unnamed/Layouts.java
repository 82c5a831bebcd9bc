// Compose stand-in: another name the decompiled callers use for materializing a modifier; it hands on to ModifierMaterializer.
package unnamed;

public final class Layouts {
    private Layouts() {
    }

    public static androidx.compose.ui.Modifier materialize(Composer composer, androidx.compose.ui.Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    /** The node setters and alignments under the safety-number dialog's names (UiConstants holds them). */
    public static final kotlin.jvm.functions.Function2<ComposeNode, Object, kotlin.Unit> setModifier = UiConstants.SET_MODIFIER;
    public static final kotlin.jvm.functions.Function2<ComposeNode, Object, kotlin.Unit> setKeyHash = UiConstants.SET_KEY_HASH;
    public static final kotlin.jvm.functions.Function2<ComposeNode, Object, kotlin.Unit> setLocals = UiConstants.SET_LOCALS;
    public static final kotlin.jvm.functions.Function2<ComposeNode, Object, kotlin.Unit> setPolicy = UiConstants.SET_MEASURE_POLICY;
    public static final VerticalAlignment centerVertically = UiConstants.CENTER_VERTICALLY;
    public static final androidx.compose.ui.Alignment.Horizontal alignStart = UiConstants.START;
    public static final androidx.compose.ui.Alignment.Horizontal alignCenterHorizontally = UiConstants.CENTER_HORIZONTALLY;
    public static final androidx.compose.ui.Alignment alignCenter = UiConstants.CENTER;

    /** A row's measure policy (rowMeasurePolicy) under this name; hands on to Rows. */
    public static RowPolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return Rows.measurePolicy(arrangement, alignment, composer, changed);
    }
}
