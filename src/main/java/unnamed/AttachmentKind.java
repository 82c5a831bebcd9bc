package unnamed;

/** What an attachment is: an image, a file or a voice note. */
public enum AttachmentKind {
    image,
    file,
    voice
}
