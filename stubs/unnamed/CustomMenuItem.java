package unnamed;

// Compose/library stand-in (ActionDispatcher kind 11): a menu item with a label and an icon resource (0: none).
public class CustomMenuItem extends MenuItem {
    public int iconRes;
}
