package unnamed;

/** A message's attachment as the export picker takes it: the message id, file name, type and kind. */
public final class AttachmentEntry {
    public final String id;
    public final String name;
    public final String mimeType;
    public final AttachmentKind kind;

    public AttachmentEntry(String id, String name, String mimeType, AttachmentKind kind) {
        this.id = id;
        this.name = name;
        this.mimeType = mimeType;
        this.kind = kind;
    }
}
