/*
 * A BaseMeasurer that adds only the fixed string form "<Head>".
 */
package unnamed;

public final class HeadMarker extends BaseMeasurer {
    @Override
    public final String toString() {
        return "<Head>";
    }
}
