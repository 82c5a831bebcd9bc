/*
 * Describes a camera surface by its type, size and stream use case, and derives an integer format
 * code from the type. Static tables map each type to its code and each code back to its type.
 * equals and hashCode use only the three given fields, and toString prints only those, so
 * formatCode never affects comparison.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class SurfaceConfig {
    public static final StreamUseCase DEFAULT_STREAM_USE = StreamUseCase.DEFAULT;
    public static final ConfigSize[] SUPPORTED_SIZES = {ConfigSize.S720P_16_9, ConfigSize.S1080P_4_3, ConfigSize.S1080P_16_9, ConfigSize.S1440P_16_9, ConfigSize.UHD, ConfigSize.X_VGA};
    /**
     * Each of the five types maps to a distinct code, and the reverse table below depends on these
     * codes staying distinct.
     */
    public static final Map formatToCode = MapsKt.mapOf(new Pair(ConfigType.YUV, 35), new Pair(ConfigType.JPEG, 256), new Pair(ConfigType.JPEG_R, 4101), new Pair(ConfigType.RAW, 32), new Pair(ConfigType.PRIV, 34));
    public static final LinkedHashMap codeToFormat;
    public final ConfigType configType;
    public final ConfigSize configSize;
    public final StreamUseCase streamUseCase;
    public final int formatCode;

    public final String toString() {
        return "SurfaceConfig(configType=" + this.configType + ", configSize=" + this.configSize + ", streamUseCase=" + this.streamUseCase + ')';
    }

    static {
        // Builds the reverse map from code to type. The five entries give a capacity below 16, so
        // the floor of 16 is used.
        Iterable<Map.Entry> entrySet = formatToCode.entrySet();
        int c = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entrySet, 10));
        if (c < 16) {
            c = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(c);
        for (Map.Entry entry : entrySet) {
            // Codes are autoboxed as Integer keys. A duplicate code would keep only the last type
            // put.
            linkedHashMap.put(((Number) entry.getValue()).intValue(), (ConfigType) entry.getKey());
        }
        codeToFormat = linkedHashMap;
    }

    public SurfaceConfig(ConfigType configType, ConfigSize configSize, StreamUseCase streamUseCase) {
        this.configType = configType;
        this.configSize = configSize;
        this.streamUseCase = streamUseCase;
        Integer num = (Integer) formatToCode.get(configType);
        // A type missing from the table gets format code 0 instead of throwing.
        this.formatCode = num != null ? num.intValue() : 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SurfaceConfig)) {
            return false;
        }
        SurfaceConfig surfaceConfig = (SurfaceConfig) obj;
        if (this.configType != surfaceConfig.configType || this.configSize != surfaceConfig.configSize || this.streamUseCase != surfaceConfig.streamUseCase) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computes (type * 31 + size) * 31 + useCase. It uses the same three fields as equals, so
        // equal configs hash equally.
        return this.streamUseCase.hashCode() + (((this.configType.hashCode() * 31) + this.configSize.hashCode()) * 31);
    }
}
