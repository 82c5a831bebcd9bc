package unnamed;

// Compose/library stand-in (ActionDispatcher kind 19): the latest lifecycle event a composable saw.
public final class EventState {
    public Object event;
}
