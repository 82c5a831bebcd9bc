// Compose graphics stand-in: the scope a draw modifier draws in (ContentDrawScope).
package unnamed;

public interface DrawContentScope {
    /** Draws the content under this modifier. */
    void drawContent();
}
