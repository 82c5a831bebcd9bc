// Compose stand-in: another name the decompiled callers use for materializing a modifier; it hands on to ModifierMaterializer.
package unnamed;

public final class Layouts {
    private Layouts() {
    }

    public static androidx.compose.ui.Modifier materialize(Composer composer, androidx.compose.ui.Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    /** A row's measure policy (rowMeasurePolicy) under this name; hands on to Rows. */
    public static RowPolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return Rows.measurePolicy(arrangement, alignment, composer, changed);
    }
}
