package unnamed;

import java.time.Instant;

/**
 * A record with a span (EventDispatcher case 6, ReceiverDispatchFunction's notices): id, title,
 * body, and when it starts and ends (createdAt and updatedAt under ViewModelCoroutine2's names).
 * As a notice (the chat service's setNotices) its text is the body and it is shown until its end.
 */
public final class DatedRecord extends ChatService.Notice {
    public final String title;
    public final String body;
    public final Instant startedAt;
    public final Instant endedAt;
    public final Instant createdAt;
    public final Instant updatedAt;

    public DatedRecord(String id, String title, String body, Instant startedAt, Instant endedAt) {
        super(id, body, endedAt);
        this.title = title;
        this.body = body;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.createdAt = startedAt;
        this.updatedAt = endedAt;
    }
}
