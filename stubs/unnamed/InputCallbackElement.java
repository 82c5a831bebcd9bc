// Compose UI stand-in: Modifier.pointerInput; the block handles the node's pointer events.
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class InputCallbackElement implements Modifier.Element {
    public final Function1 block;

    public InputCallbackElement(Function1 block) {
        this.block = block;
    }
}
