package unnamed;

/** The context a dispatched action runs in (ActionDispatcher kind 0). */
public interface ActionContext {
}
