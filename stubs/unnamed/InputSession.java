// Compose UI stand-in: the pointer changes of one input pass, by pointer id, as a hit path hands them on.
package unnamed;

import java.util.LinkedHashMap;

public class InputSession {
    public final LinkedHashMap<Long, Object> changes = new LinkedHashMap<>();
}
