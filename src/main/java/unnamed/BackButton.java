/*
 * Draws the chat top bar's back control as a composable content lambda; invoke shows the button
 * and leaves all behaviour to onBack.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The chat screen's top-bar navigation: a "<" button (described "Back") that leaves the chat. */
public final class BackButton implements Function2<Object, Object, Unit> {
    public final Function0 onBack;
    public final byte kind;

    public BackButton(Function0 onBack, byte kind) {
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object composer, Object changed) {
        // The click lambda runs onBack and drops its result, returning Unit.
        Widgets.iconButton("<", "Back", BaseColors.BRIGHT, () -> {
            onBack.invoke();
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
