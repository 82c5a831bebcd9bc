package unnamed;

// Compose/library stand-in (ActionDispatcher kind 19): a lifecycle observer handing events to a callback.
public final class EventObserver {
    public final EventState state;
    public final ResultHolder holder;
    public final kotlin.jvm.functions.Function1 onEvent;

    public EventObserver(EventState state, ResultHolder holder, kotlin.jvm.functions.Function1 onEvent) {
        this.state = state;
        this.holder = holder;
        this.onEvent = onEvent;
    }

    public void onEvent(Object event) {
        state.event = event;
        onEvent.invoke(event);
    }
}
