// Compose animation stand-in: an animatable float (Animatable); nothing animates, a target is taken at once.
package unnamed;

public final class LazyValueHolder {
    public float value;

    public LazyValueHolder(float value) {
        this.value = value;
    }

    public void snapTo(float target) {
        value = target;
    }
}
