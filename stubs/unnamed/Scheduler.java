// Compose UI stand-in: the platform pointer event an input pass runs for (InternalPointerEvent).
package unnamed;

public class Scheduler {
}
