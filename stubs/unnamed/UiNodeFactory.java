// Compose UI stand-in: the layout node constructor under the image viewer's name; hands on to LayoutNodes.
package unnamed;

public final class UiNodeFactory {
    public static final NodeConstructor CONSTRUCTOR = LayoutNodes.FACTORY::invoke;

    private UiNodeFactory() {
    }
}
