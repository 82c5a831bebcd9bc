/*
 * Text span that paints characters with a shader taken from a derived state and applies alpha from
 * scale. Because it implements UpdateAppearance, it changes only how text looks, not how it is
 * laid out.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class ShaderTextStyle extends CharacterStyle implements UpdateAppearance {
    public final TextBrush brush;
    public final float scale;
    public final ComputedState shader$delegate;
    public final LazyValue color$delegate;

    public ShaderTextStyle(TextBrush brush, float scale) {
        this.brush = brush;
        this.scale = scale;
        // The color state starts from a fixed packed value, and the shader state is derived by an
        // ActionRunner2 bound to this span.
        LazyValue state = StateFactory.create(new PackedSize(9205357640488583168L));
        this.color$delegate = state;
        ComputedState cache = DerivedStates.derive(new ActionRunner2(this, (byte) 24));
        this.shader$delegate = cache;
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        PaintUtils.applyAlpha(paint, this.scale);
        // The shader is read from the derived state on each draw, so the paint gets the state's
        // current value.
        paint.setShader((Shader) this.shader$delegate.getValue());
    }
}
