/*
 * A Compose pointer-hover node that shows an icon. It looks up the pointer icon service from the
 * composition locals and sets the icon on that service's Android view. The traverse key is a fixed
 * string shared by every node of this class.
 */
package unnamed;

public final class PointerHoverIconModifier extends Flag {
    @Override
    public final void displayIcon(HoverIcon icon) {
        PointerIconService service = (PointerIconService) CompositionLocalReads.currentValueOf(this, CompositionLocals.POINTER_ICON_SERVICE);
        // Without a provided service, the call does nothing and the icon is not changed.
        if (service != null) {
            // The cast assumes the Android implementation, so any other service type throws
            // ClassCastException.
            AndroidPointerIconService androidService = (AndroidPointerIconService) service;
            // A null icon falls back to the default pointer icon instead of leaving the previous
            // one in place.
            if (icon == null) {
                HoverIcon.Companion.getClass();
                icon = DefaultPointerIcon.INSTANCE;
            }
            PointerIconApi.INSTANCE.setPointerIcon(androidService.view, icon);
        }
    }

    @Override
    public final Object getTraverseKey() {
        return "androidx.compose.ui.input.pointer.PointerHoverIcon";
    }

    public PointerHoverIconModifier(HoverIconSpec iconSpec, DpTouchBoundsExpansion dpTouchBoundsExpansion) {
        super(iconSpec, dpTouchBoundsExpansion);
    }
}
