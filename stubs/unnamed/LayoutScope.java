// Compose foundation stand-in: the layout scope (ColumnScope) the safety-number dialog's content composes in.
package unnamed;

public interface LayoutScope {
}
