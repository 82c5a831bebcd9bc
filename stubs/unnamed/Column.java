// Compose foundation stand-in: the column scope (ColumnScope) the notices row composes in.
package unnamed;

public interface Column {
}
