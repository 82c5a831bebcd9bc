// Stands in for CameraX's EncoderProfilesProvider of a camera: the recording profiles it offers
// by quality constant and dynamic range. DEFAULT is a camera that offers none.
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class RangeSource {
    public static final RangeSource DEFAULT = new RangeSource(Collections.emptyMap());

    /** quality constant -> list of {RangeSpec, QualityProfile} pairs as kotlin.Pair */
    public final Map profiles;

    public RangeSource(Map profiles) {
        this.profiles = profiles;
    }

    public List profilesFor(int quality) {
        List list = (List) profiles.get(quality);
        return list == null ? Collections.emptyList() : list;
    }
}
