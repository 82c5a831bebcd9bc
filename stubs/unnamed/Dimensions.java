// Compose layout stand-in: three fractional dimensions kept together.
package unnamed;

public final class Dimensions {
    /** The licence column's separator: its vertical padding and its thickness, in dp. */
    public static final float PRIMARY = 12.0F;
    public static final float SECONDARY = 1.0F;

    public final float first;
    public final float second;
    public final float third;

    public Dimensions(float first, float second, float third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
