// Compose runtime stand-in: the key a movable content is found again by (MovableContentStateReference).
package unnamed;

public interface Key2 {
}
