package unnamed;

/**
 * Playback timing: total duration in milliseconds, a start offset and a speed factor.
 */
public interface PlaybackTiming {
    /** A text foreground with no colour or brush of its own (ActionDispatcher kind 8). */
    PlaybackTiming UNSPECIFIED = new PlaybackTiming() {
        public long getDurationMillis() {
            return 0L;
        }

        public TimingOffset getOffset() {
            return null;
        }

        public float getSpeed() {
            return 1f;
        }
    };

    default Brush brush() {
        return null;
    }

    default float alpha() {
        return 1f;
    }

    default long color() {
        return 16L;
    }

    long getDurationMillis();

    TimingOffset getOffset();

    float getSpeed();
}
