// Compose UI stand-in: the host of a popup's content (PopupLayout): where its parent was placed and how
// big the content is; the popup's position can be worked out once both are known.
package unnamed;

public class PopupLayoutHost {
    public LayoutCoords parentCoordinates;
    public long popupContentSize = -1L;

    public void updateParentLayoutCoordinates(LayoutCoords coordinates) {
        this.parentCoordinates = coordinates;
    }

    public boolean getCanCalculatePosition() {
        return parentCoordinates != null && popupContentSize != -1L;
    }
}
