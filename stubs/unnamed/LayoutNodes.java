// Compose UI stand-in: the factory of layout nodes (ComposeUiNode.Constructor); the node is a ComposeNode.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LayoutNodes {
    private LayoutNodes() {
    }

    public static final Function0<ComposeNode> FACTORY = () -> new ComposeNode("Layout");
    public static final Function0<ComposeNode> CONSTRUCTOR = FACTORY;
    public static final Function0<ComposeNode> nodeFactory = FACTORY;
    public static final Function0<ComposeNode> factory = FACTORY;
}
