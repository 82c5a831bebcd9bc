// Stands in for CameraX's CapabilitiesByQuality: the supported qualities, best first, and their
// profiles, as read through one capabilities source kind.
package unnamed;

import java.util.LinkedHashMap;

public final class LevelTable {
    /** The quality constants, best first. */
    public static final int[] QUALITIES = {8, 6, 5, 4};

    public final LevelMap levels;
    public final int sourceKind;
    public final LinkedHashMap map = new LinkedHashMap();

    public LevelTable(LevelMap levels, int sourceKind) {
        this.levels = levels;
        this.sourceKind = sourceKind;
        for (int quality : QUALITIES) {
            QualityProfile profile = levels.profile(quality);
            if (profile != null) {
                map.put(quality, profile);
            }
        }
    }
}
