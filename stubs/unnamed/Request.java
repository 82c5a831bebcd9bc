// Compose runtime stand-in: a request for a movable content's state (MovableContentStateReference).
package unnamed;

public interface Request {
}
