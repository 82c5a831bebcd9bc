// Compose UI stand-in: the pointer changes of one input pass, by pointer id, as a hit path hands them on.
package unnamed;

import java.util.LinkedHashMap;

public class InputSession {
    public final LinkedHashMap<Long, Object> changes = new LinkedHashMap<>();
    // A text input session (TaskLambda kind 3) is also one: the service and platform service it was opened on.
    public InputService service;
    public PlatformInputService platformService;

    public InputSession() {
    }

    public InputSession(InputService service, PlatformInputService platformService) {
        this.service = service;
        this.platformService = platformService;
    }
}
