/*
 * An immutable holder of final fields: a key with the title, body, and start and end instants it
 * was built with.
 */
package unnamed;

import java.time.Instant;

/** An EntryValue with its key, as EventDispatcher case 10 lists it. */
public final class EntryItem {
    public final String key;
    public final String title;
    public final String body;
    public final Instant startedAt;
    public final Instant endedAt;

    public EntryItem(String key, String title, String body, Instant startedAt, Instant endedAt) {
        this.key = key;
        this.title = title;
        this.body = body;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
    }
}
