package unnamed;

import java.util.List;

/** A titled group of rows of the security settings overview. */
public final class Section {
    public final String title;
    public final List rows;

    public Section(String title, List rows) {
        this.title = title;
        this.rows = rows;
    }
}
