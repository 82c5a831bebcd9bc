// Compose foundation stand-in: the scope a column's content composes in (ColumnScope), with the alignment its children are placed by.
package unnamed;

public final class ColumnContentScope {
    public static final ColumnContentScope INSTANCE = new ColumnContentScope(UiConstants.START);

    public final Object alignment;

    public ColumnContentScope(Object alignment) {
        this.alignment = alignment;
    }
}
