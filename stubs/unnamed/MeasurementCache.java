// Compose UI stand-in: the alignment line positions a lookahead pass has measured, by line.
package unnamed;

import java.util.LinkedHashMap;

public class MeasurementCache extends LinkedHashMap<Object, Integer> {
}
