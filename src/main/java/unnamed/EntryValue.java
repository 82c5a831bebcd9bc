package unnamed;

import java.time.Instant;

/** A value of the map EventDispatcher case 10 reads: a title, a body, and when it started and ended. */
public final class EntryValue {
    public final String title;
    public final String body;
    public final Instant startedAt;
    public final Instant endedAt;

    public EntryValue(String title, String body, Instant startedAt, Instant endedAt) {
        this.title = title;
        this.body = body;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
    }
}
