// Compose foundation shape stand-in: a corner size in percent of the shape's smaller side (CornerSize(percent)).
package unnamed;

public final class PercentCorner {
    public final float percent;

    public PercentCorner(float percent) {
        this.percent = percent;
    }

    @Override
    public String toString() {
        return percent + "%";
    }
}
