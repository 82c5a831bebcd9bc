// Compose UI stand-in: the node of a pointer hover icon modifier (PointerHoverIconModifierNode): the
// icon it asks for and how far its touch bounds reach; subclasses show the icon.
package unnamed;

public abstract class Flag extends BaseMeasurer {
    public HoverIconSpec icon;
    public DpTouchBoundsExpansion touchBoundsExpansion;

    protected Flag(HoverIconSpec icon, DpTouchBoundsExpansion touchBoundsExpansion) {
        this.icon = icon;
        this.touchBoundsExpansion = touchBoundsExpansion;
    }

    /** Shows the icon; null asks for the default one. */
    public abstract void displayIcon(HoverIcon icon);

    /** The key nodes of this kind are found by. */
    public abstract Object getTraverseKey();

    /** The pointer entered the node: its icon is shown. */
    public void onEnter() {
        displayIcon(icon);
    }

    /** The pointer left the node: the default icon is shown. */
    public void onExit() {
        displayIcon(null);
    }
}
