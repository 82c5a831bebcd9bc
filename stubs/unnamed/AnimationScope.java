package unnamed;

// Compose/library stand-in (ActionDispatcher kind 1, 10): a running animation frame (AnimationScope): value, velocity, converter, cancel.
public final class AnimationScope {
    public final LazyValue valueState = new LazyValue(null, null);
    public final Converter typeConverter = new Converter();
    public Object velocityVector;
    public boolean running = true;

    public void cancelAnimation() {
        running = false;
    }

    /** The vector converter; convertFromVector is a Function1. */
    public static final class Converter {
        public Object convertFromVector;
    }
}
