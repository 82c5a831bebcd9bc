// Compose graphics stand-in: how a shape is drawn, filled or stroked (DrawStyle).
package unnamed;

public class a56 {
}
