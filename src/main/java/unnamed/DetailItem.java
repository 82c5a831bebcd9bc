package unnamed;

/**
 * One line of the details panel: a section title, a label and value row (plain or coloured), a
 * warning, a note or the metadata disclaimer (the subclasses). EventDispatcher case 8 builds one
 * from a DetailSource: its code, title and body.
 */
public class DetailItem {
    public final String code;
    public final String title;
    public final String body;

    protected DetailItem() {
        this(null, null, null);
    }

    public DetailItem(String code, String title, String body) {
        this.code = code;
        this.title = title;
        this.body = body;
    }
}
