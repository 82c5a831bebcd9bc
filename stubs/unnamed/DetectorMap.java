// Stands in for ML Kit's MlKitAnalyzer.Result: each detector's findings for one frame, and the
// failures of the detectors that threw.
package unnamed;

import java.util.HashMap;

public final class DetectorMap {
    public final HashMap results;
    public final HashMap extraResults;

    public DetectorMap(HashMap results, HashMap extraResults) {
        this.results = results;
        this.extraResults = extraResults;
    }
}
