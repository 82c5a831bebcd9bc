package unnamed;

// Compose/library stand-in (ActionDispatcher kind 21): a map of state keys to observing scopes (ScopeMap).
public final class ScopeMap {
    public final java.util.Map<Object, Object> map = new java.util.HashMap<>();
}
