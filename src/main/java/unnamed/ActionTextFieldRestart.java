/*
 * Holds every argument of one AppComponents.ActionTextField call so the composer can run it again;
 * invoke repeats that call with the same value, callback, hint and flags on the composer it is
 * given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes AppComponents.ActionTextField with the arguments it was called with. */
public final class ActionTextFieldRestart implements Function2 {
    public final String value;
    public final Function1 onValueChanged;
    public final String hint;
    public final boolean isPassword;
    public final boolean capitalize;
    public final int changed;
    public final int defaults;

    public ActionTextFieldRestart(String value, Function1 onValueChanged, String hint, boolean isPassword, boolean capitalize, int changed, int defaults) {
        this.value = value;
        this.onValueChanged = onValueChanged;
        this.hint = hint;
        this.isPassword = isPassword;
        this.capitalize = capitalize;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        Composer c = (Composer) composer;
        // Bit 0 is ORed into the saved changed flags before the call, and the force argument is
        // not read; defaults passes through unchanged.
        AppComponents.ActionTextField(value, onValueChanged, hint, isPassword, capitalize, c, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
