package unnamed;

// Compose/library stand-in (ActionDispatcher kind 22): the callbacks of a list screen's rows.
public class ItemCallbacks {
}
