package unnamed;

/**
 * One line of the details panel: a section title, a label and value row (plain or coloured), a
 * warning, a note or the metadata disclaimer.
 */
public abstract class DetailItem {
}
