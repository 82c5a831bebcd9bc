// Library stand-in: a scale with start and end offsets.
package unnamed;

public final class Transform {
    public final float scale;
    public final float start;
    public final float end;

    public Transform(float scale, float start, float end) {
        this.scale = scale;
        this.start = start;
        this.end = end;
    }
}
