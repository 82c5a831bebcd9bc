package unnamed;

/** Attachment formats MediaScrubber tells apart; scrubFile switches on the declaration order. */
public enum FileKind {
    JPEG, PNG, PDF, OOXML, ISO_BMFF, UNKNOWN
}
