// Compose graphics stand-in: the scope a graphics layer block sets the layer's properties in
// (GraphicsLayerScope): its size (packed float width, height), scale and transform origin.
package unnamed;

public class LayerScope {
    public long size;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public long transformOrigin = TransformOrigins.of(0.5f, 0.5f);
    public float density = 1f;
    public float shadowElevation;
    public Shape shape = Shape.RECTANGLE;
    public boolean clip;
    public long ambientShadowColor;
    public long spotShadowColor;

    /** Scales both axes. */
    public void setScale(float scale) {
        this.scaleX = scale;
        this.scaleY = scale;
    }

    public void setTransformOrigin(long origin) {
        this.transformOrigin = origin;
    }
}
