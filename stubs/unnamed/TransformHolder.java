// Library stand-in: a wrapper around a Transform.
package unnamed;

public final class TransformHolder {
    public final Transform transform;

    public TransformHolder(Transform transform) {
        this.transform = transform;
    }
}
