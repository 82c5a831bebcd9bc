// Compose layout stand-in: three fractional dimensions kept together.
package unnamed;

public final class Dimensions {
    public final float first;
    public final float second;
    public final float third;

    public Dimensions(float first, float second, float third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
