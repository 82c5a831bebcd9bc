// Compose graphics stand-in: what a draw callback draws on (DrawScope); nothing is drawn.
package unnamed;

public interface DrawTarget {
}
