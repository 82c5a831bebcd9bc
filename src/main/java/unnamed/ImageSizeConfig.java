/*
 * Offers eight fixed size presets that pair a side of 976 or 1344 with two flags; each instance
 * keeps only the side and the last flag.
 */
package unnamed;

public final class ImageSizeConfig implements Equatable {
    /**
     * Enabled and plain presets differ only in an argument that is dropped, so SMALL_ENABLED and
     * SMALL hold identical fields.
     */
    public static final ImageSizeConfig SMALL_ENABLED = new ImageSizeConfig(976, 3, true, false);
    public static final ImageSizeConfig LARGE_ENABLED = new ImageSizeConfig(1344, 4, true, false);
    public static final ImageSizeConfig SMALL = new ImageSizeConfig(976, 3, false, false);
    public static final ImageSizeConfig LARGE = new ImageSizeConfig(1344, 4, false, false);
    public static final ImageSizeConfig SMALL_ENABLED_SIZED = new ImageSizeConfig(976, 3, true, true);
    public static final ImageSizeConfig LARGE_ENABLED_SIZED = new ImageSizeConfig(1344, 4, true, true);
    public static final ImageSizeConfig SMALL_SIZED = new ImageSizeConfig(976, 3, false, true);
    public static final ImageSizeConfig LARGE_SIZED = new ImageSizeConfig(1344, 4, false, true);
    public final short imageSide;
    public final boolean size;

    // level and enabled are accepted but not stored.
    public ImageSizeConfig(int side, int level, boolean enabled, boolean flag) {
        // The side is narrowed to short, which holds 976 and 1344 unchanged.
        this.imageSide = (short) side;
        this.size = flag;
    }
}
