package unnamed;

// Compose/library stand-in (ActionDispatcher kind 11): a separator between menu items.
public class MenuSeparator extends MenuItem {
}
