// Compose runtime stand-in: a composition as it registers with its parent context (ControlledComposition).
package unnamed;

public interface Event {
}
