// Compose stand-in: another name the decompiled callers use for the layout node factory (ComposeUiNode.Companion); it hands on to LayoutNodes.
package unnamed;

public final class NodeFactory {
    private NodeFactory() {
    }

    public static final NodeConstructor CONSTRUCTOR = LayoutNodes.FACTORY::invoke;
    public static final kotlin.jvm.functions.Function0<ComposeNode> INSTANCE = LayoutNodes.FACTORY;
    public static final kotlin.jvm.functions.Function0<ComposeNode> companion = LayoutNodes.FACTORY;
}
