// Compose UI stand-in: the pointer changes of one input pass, by pointer id, as a hit path hands them on.
package unnamed;

import java.util.LinkedHashMap;

public class InputSession {
    public final LinkedHashMap<Long, Object> changes = new LinkedHashMap<>();
    /** A text input session (TextInputSession) under the same name: the input service that started it and its platform service. */
    public final Object service;
    public final Object platformService;

    public InputSession() {
        this(null, null);
    }

    public InputSession(Object service, Object platformService) {
        this.service = service;
        this.platformService = platformService;
    }
}
