// Stands in for CameraX's ImageAnalysisConfig: the analysis use case's options.
package unnamed;

import java.util.HashMap;

public final class AnalysisConfig {
    public static final Option OUTPUT_FORMAT = new Option("camerax.core.imageAnalysis.outputImageFormat", Integer.class, null);

    public final HashMap options = new HashMap();

    public Object retrieveOption(Option option, Object defaultValue) {
        return options.containsKey(option.id) ? options.get(option.id) : defaultValue;
    }
}
