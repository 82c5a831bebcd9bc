package unnamed;

// Compose/library stand-in (ActionDispatcher kind 0): an android view held in a composition (AndroidViewHolder): the view and whether it is drawing.
public class ViewHost extends android.view.View {
    public android.view.View view = this;
    public boolean isDrawing;

    public ViewHost(android.content.Context context) {
        super(context);
    }
}
