package unnamed;

/** The input a dispatched action is handed (ActionDispatcher kind 0). */
public interface ActionInput {
}
