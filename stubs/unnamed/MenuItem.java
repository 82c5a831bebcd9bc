package unnamed;

// Compose/library stand-in (ActionDispatcher kind 11): a context menu component.
public class MenuItem {
}
