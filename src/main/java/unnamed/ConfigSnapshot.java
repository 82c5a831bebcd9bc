/*
 * Immutable copy of a ConfigBuilder's eleven values, taken once in the constructor, so later
 * changes to the builder do not reach an existing snapshot.
 */
package unnamed;

public final class ConfigSnapshot {
    public final String title;
    public final String body;
    public final String sender;
    public final String recipient;
    public final NoteStatus status;
    public final String subject;
    public final Boolean read;
    public final Boolean archived;
    public final Boolean starred;
    public final Integer priority;
    public final Integer count;

    public ConfigSnapshot(ConfigBuilder builder) {
        // Each builder field is cast to its target type, so a builder field holding the wrong type
        // fails here with ClassCastException; the boxed Boolean and Integer fields may stay null.
        this.title = (String) builder.title;
        this.body = (String) builder.body;
        this.sender = (String) builder.sender;
        this.recipient = (String) builder.recipient;
        this.status = (NoteStatus) builder.status;
        this.subject = (String) builder.subject;
        this.read = (Boolean) builder.read;
        this.archived = (Boolean) builder.archived;
        this.starred = (Boolean) builder.starred;
        this.priority = (Integer) builder.priority;
        this.count = (Integer) builder.count;
    }
}
