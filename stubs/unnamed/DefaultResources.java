// Library stand-in: the shared default value that ValueFactory kind 10 hands out; nothing in the app creates that kind.
package unnamed;

public final class DefaultResources {
    public static final DefaultResources INSTANCE = new DefaultResources();

    private DefaultResources() {
    }
}
