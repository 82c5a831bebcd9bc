package unnamed;

// Compose/library stand-in (ActionDispatcher kind 23): a registered saveable entry.
public class SaveableEntry {
}
