package unnamed;

// Compose/library stand-in (ActionDispatcher kind 11): the scope a context menu fills (TextContextMenuBuilderScope): entries in order.
public final class MenuBuilder {
    public final java.util.List<Object> entries = new java.util.ArrayList<>();

    public static void addItem(MenuBuilder builder, Object label, Object icon, Object onClick, int defaults) {
        builder.entries.add(new Object[] {label, icon, onClick});
    }
}
