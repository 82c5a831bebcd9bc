// Compose runtime stand-in: the default context key.
package unnamed;

public final class DefaultKeys {
    private DefaultKeys() {
    }

    public static final Key DEFAULT_KEY = new Key("default");
}
