// Compose UI stand-in: the layout node constructor (LayoutNode.Constructor) under the decompiled callers' name.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class UiNodeConstructors {
    public static final Function0 CONSTRUCTOR = LayoutNodes.FACTORY;

    private UiNodeConstructors() {
    }
}
