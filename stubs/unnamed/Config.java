// Compose animation stand-in: a spring spec (damping ratio, stiffness, visibility threshold), as
// ResultKt.createConfig (spring with its defaults) builds it; no animation reads it here.
package unnamed;

public final class Config {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public Config(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
