/*
 * Exposes a timestamp, a Density and a LayoutDirection for a screen.
 */
package unnamed;

public interface ScreenState {

    public long getTimestamp();

    public Density getDensity();

    public LayoutDirection getLayoutDirection();

}
