/*
 * Holds one shared Dimensions constant built from 0.1, 0.1 and 0.0.
 */
package unnamed;

public abstract class LayoutDefaults {
    public static final Dimensions DEFAULT_PADDING = new Dimensions(0.1F, 0.1F, 0.0F);
}
