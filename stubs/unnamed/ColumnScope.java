// Compose foundation stand-in: the scope column content composes in (ColumnScope).
package unnamed;

public final class ColumnScope {
    public static final ColumnScope INSTANCE = new ColumnScope();
}
