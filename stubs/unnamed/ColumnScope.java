// Compose foundation stand-in: the scope column content composes in (ColumnScope).
package unnamed;

public final class ColumnScope implements LayoutScope, BoxScope, Column {
    public static final ColumnScope INSTANCE = new ColumnScope();
}
