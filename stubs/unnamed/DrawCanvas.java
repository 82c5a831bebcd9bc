// Compose graphics stand-in: a drawing canvas (Canvas); nothing is drawn by the stand-in.
package unnamed;

public interface DrawCanvas {

    /** Moves the origin by dx, dy (translate). */
    default void h(float dx, float dy) {
    }
}
