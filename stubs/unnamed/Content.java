// Compose foundation stand-in: the scope a press callback runs in (PressGestureScope); the pointer
// input it waits on is the device's, which the stand-in does not have.
package unnamed;

public class Content {
}
