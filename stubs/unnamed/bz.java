// Compose graphics stand-in: a brush that paints text or shapes (Brush).
package unnamed;

public class bz {
}
