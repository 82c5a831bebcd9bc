// Compose UI stand-in: the text input service (TextInputService): the platform service it starts input on and the
// session currently open.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class InputService {
    public final PlatformInputService platformService;
    public final AtomicReference<InputSession> currentSession = new AtomicReference<>();

    public InputService(PlatformInputService platformService) {
        this.platformService = platformService;
    }
}
