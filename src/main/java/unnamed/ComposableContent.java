/*
 * Captures the eight arguments of a ContentComposables.draw call so it can be replayed later as a
 * two-argument function of a Composer and an Integer, returning UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposableContent implements Function2 {
    public final ContentStyle style;
    public final boolean enabled;
    public final ContentModifier modifier;
    public final boolean visible;
    public final long duration;
    public final float alpha;
    public final ContentArrangement arrangement;
    public final int flags;

    public ComposableContent(ContentStyle style, boolean enabled, ContentModifier modifier, boolean visible, long duration, float alpha, ContentArrangement arrangement, int flags) {
        this.style = style;
        this.enabled = enabled;
        this.modifier = modifier;
        this.visible = visible;
        this.duration = duration;
        this.alpha = alpha;
        this.arrangement = arrangement;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object $composer, Object $force) {
        ((Integer) $force).getClass();
        // The Integer argument is only null-checked; draw gets the stored values, the given
        // composer, and the flags with bit 0 forced on before interleaveBits, so flags 6 becomes
        // 7.
        ContentComposables.draw(this.style, this.enabled, this.modifier, this.visible, this.duration, this.alpha, this.arrangement, (Composer) $composer, ContextDensity.interleaveBits(this.flags | 1));
        return UnitValue.INSTANCE;
    }
}
