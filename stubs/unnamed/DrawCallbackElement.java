// Compose UI stand-in: Modifier.drawBehind; the block draws on a DrawTarget (nothing is drawn here).
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class DrawCallbackElement implements Modifier.Element {
    public final Function1 block;

    public DrawCallbackElement(Function1 block) {
        this.block = block;
    }

    /** The node that runs the block when the layout draws. */
    public CallbackDelegate create() {
        CallbackDelegate node = new CallbackDelegate();
        node.callback = block;
        return node;
    }
}
