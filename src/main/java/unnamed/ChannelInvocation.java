/*
 * Adapts a two-argument callback into a TextRow call: the three stored strings and the stored
 * callback are passed along with the composer argument, and the unit value is returned.
 */
package unnamed;

public final class ChannelInvocation implements TwoArgFunction {
    public final byte mode;
    public final String first;
    public final String second;
    public final String third;
    public final OneArgFunction callback;

    public ChannelInvocation(String first, String second, String third, OneArgFunction callback, int flags, byte mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Both mode values reach the same TextRow call with identical arguments.
        switch (this.mode) {
            case 0:
                // The first invoke argument must be a Composer or the cast throws
                // ClassCastException; the second argument is not passed on.
                CommonUiKt.TextRow(
                        this.first,
                        this.second,
                        this.third,
                        this.callback,
                        (Composer) composer,
                        ContextDensity.interleaveBits(1));
                break;
            default:
                CommonUiKt.TextRow(
                        this.first,
                        this.second,
                        this.third,
                        this.callback,
                        (Composer) composer,
                        ContextDensity.interleaveBits(1));
                break;
        }

        return UnitValue.INSTANCE;
    }
}
