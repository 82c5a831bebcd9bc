package unnamed;

/** A chat message as the delete-for-both confirmation hands it on (TimedEntry is one). */
public interface AttachmentSource {
}
