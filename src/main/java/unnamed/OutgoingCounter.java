package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The chat service's dedupe cache (ChatState.dedupeCache): entries by key and their count, which
 * the teardown (ViewModelCoroutine kind 3) clears together; nothing in the build fills it.
 */
public final class OutgoingCounter {
    public final Map entries = new LinkedHashMap();
    public int count;
}
