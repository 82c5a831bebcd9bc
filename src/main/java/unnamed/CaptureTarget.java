package unnamed;

/**
 * A QR scan's progress: whether a code was accepted, and the last code seen and when (System
 * nanoTime), so the same code is not handled twice within 1.5 s.
 */
public final class CaptureTarget {
    public boolean done;
    public String lastValue;
    public long lastTime;
}
