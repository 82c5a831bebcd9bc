// Compose stand-in: another name the decompiled callers use for the layout node factory; it hands on to LayoutNodes.
package unnamed;

public final class Nodes {
    private Nodes() {
    }

    public static final kotlin.jvm.functions.Function0<ComposeNode> LAYOUT_NODE = LayoutNodes.FACTORY;
}
