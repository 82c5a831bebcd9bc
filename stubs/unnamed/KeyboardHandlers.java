// Compose text input stand-in: KeyboardActions(onDone, onGo) as AppComponents builds them.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class KeyboardHandlers {
    public final Function1 onDone;
    public final Function1 onGo;

    public KeyboardHandlers(Function1 onDone, Function1 onGo, int defaults) {
        this.onDone = onDone;
        this.onGo = onGo;
    }
}
