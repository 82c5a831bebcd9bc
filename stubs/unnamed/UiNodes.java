// Compose UI stand-in: the layout node's companion under the name the settings screen's rows touch.
package unnamed;

public final class UiNodes {
    private UiNodes() {
    }

    public static final Object COMPANION = UiNode.companion;
}
