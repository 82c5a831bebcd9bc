// Stands in for CameraX's DynamicRangeMatchedEncoderProfilesProvider: the profiles of a source
// that match one dynamic range.
package unnamed;

import kotlin.Pair;

public final class LevelMap {
    public final RangeSource source;
    public final RangeSpec spec;

    public LevelMap(RangeSource source, RangeSpec spec) {
        this.source = source;
        this.spec = spec;
    }

    public QualityProfile profile(int quality) {
        for (Object entry : source.profilesFor(quality)) {
            RangeSpec range = (RangeSpec) ((Pair) entry).getFirst();
            boolean kindMatches = spec.kind == 0 || range.kind == spec.kind || (spec.kind == 2 && range.kind != 1);
            if (kindMatches && (spec.level == 0 || range.level == spec.level)) {
                return (QualityProfile) ((Pair) entry).getSecond();
            }
        }
        return null;
    }
}
