package unnamed;

/**
 * Playback timing: total duration in milliseconds, a start offset and a speed factor.
 */
public interface PlaybackTiming {
    long getDurationMillis();

    TimingOffset getOffset();

    float getSpeed();
}
