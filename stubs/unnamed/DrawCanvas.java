// Compose graphics stand-in: a drawing canvas (Canvas); nothing is drawn by the stand-in.
package unnamed;

public interface DrawCanvas {
}
