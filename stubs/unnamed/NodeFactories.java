// Compose stand-in: another name the decompiled callers use for the layout node factory; it hands on to LayoutNodes.
package unnamed;

public final class NodeFactories {
    private NodeFactories() {
    }

    public static final kotlin.jvm.functions.Function0<ComposeNode> CONSTRUCTOR = LayoutNodes.FACTORY;
    public static final kotlin.jvm.functions.Function0<ComposeNode> nodeFactory = LayoutNodes.FACTORY;
}
