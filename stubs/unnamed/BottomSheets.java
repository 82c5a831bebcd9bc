// Compose material stand-in (renderer stand-in, no window): a modal bottom sheet is a "BottomSheet"
// node of the same tree with its column content as children; back dismisses it.
package unnamed;

public final class BottomSheets {
    private BottomSheets() {
    }

    /** A remembered sheet state; bit 1 of defaults leaves skipPartiallyExpanded at false. */
    public static SheetState rememberState(Composer composer, int changed, int defaults) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = new SheetState(false);
            composer.updateRememberedValue(remembered);
        }
        return (SheetState) remembered;
    }

    public static void show(Object onDismiss, Object modifier, SheetState sheetState, float sheetMaxWidth, boolean gesturesEnabled,
            Object shape, Object containerColor, Object contentColor, long tonalElevation, Object scrimColor, Object dragHandle,
            Object windowInsets, Object content, Composer composer, int changed) {
        DialogHost.overlay("BottomSheet", onDismiss, composer, content, ColumnScope.INSTANCE);
    }
}
