// Compose runtime stand-in: the state of a movable content moved out of a composition (MovableContentState).
package unnamed;

public interface Writer {
}
