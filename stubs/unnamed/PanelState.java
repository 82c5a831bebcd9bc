// Compose material3 stand-in: a bottom sheet's state (SheetState), holding the drag state of its offset.
package unnamed;

public class PanelState {
    public final DragState state;

    public PanelState(DragState state) {
        this.state = state;
    }
}
