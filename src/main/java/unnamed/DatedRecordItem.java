package unnamed;

/** A DatedRecord as EventDispatcher case 6 hands it on: its start and end in epoch milliseconds. */
public final class DatedRecordItem {
    public final String id;
    public final String title;
    public final String body;
    public final long startedAt;
    public final long endedAt;

    public DatedRecordItem(String id, String title, String body, long startedAt, long endedAt) {
        this.id = id;
        this.title = title;
        this.body = body;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
    }
}
