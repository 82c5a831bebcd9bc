// Compose graphics stand-in: a brush that paints with a shader made for the size drawn (ShaderBrush).
package unnamed;

import android.graphics.Shader;

public abstract class TextBrush {
    /** The shader for an area of the given size (packed float width, height). */
    public abstract Shader createShader(long size);
}
