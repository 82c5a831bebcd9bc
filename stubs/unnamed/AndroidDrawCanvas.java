// Compose graphics stand-in: a drawing canvas over an Android canvas (AndroidCanvas).
package unnamed;

import android.graphics.Canvas;

public final class AndroidDrawCanvas implements DrawCanvas {
    public Canvas canvas = new Canvas();

    /** Starts drawing on the current canvas (its state is saved). */
    public void begin() {
        canvas.save();
    }

    /** Ends drawing: the canvas state saved by begin() is restored. */
    public void end() {
        canvas.restore();
    }

    @Override
    public void translate(float dx, float dy) {
        canvas.translate(dx, dy);
    }
}
