// Compose UI stand-in: Modifier.onGloballyPositioned; the block gets the node's coordinates once it
// is placed (placing runs only where the code reads its results).
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class LayoutCallbackElement implements Modifier.Element {
    public final Function1 block;

    public LayoutCallbackElement(Function1 block) {
        this.block = block;
    }
}
