// Compose UI stand-in: a rounded shape as the decompiled screens declare it (kept, not drawn).
package unnamed;

public final class UiShape {
    public final Object shape;

    public UiShape(float radius) {
        this.shape = Shapes.rounded(radius);
    }
}
