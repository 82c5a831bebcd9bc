package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The chat service's media cache (ChatService.mediaCache): attachment bytes by id, in the form the
 * teardown (ViewModelCoroutine kind 3) clears it, the map as entries beside the byte total it
 * resets (nothing in the build counts that total up).
 */
public final class SequenceTracker extends LinkedHashMap<String, byte[]> {
    public final Map<String, byte[]> entries = this;
    public long total;
}
