// Compose UI stand-in: a pointer's down event as a press callback is handed it: where it started, as a
// packed float position (x high, y low).
package unnamed;

public class TimingInfo {
    public final long start;

    public TimingInfo(long start) {
        this.start = start;
    }
}
