// Library stand-in: the fade settings that ValueFactory kind 14 builds; nothing in the app creates that kind.
package unnamed;

public final class FadeConfig {
    public final Timing timing;
    public final boolean enabled;
    public final float from;
    public final float to;

    public FadeConfig(Timing timing, boolean enabled, float from, float to) {
        this.timing = timing;
        this.enabled = enabled;
        this.from = from;
        this.to = to;
    }
}
