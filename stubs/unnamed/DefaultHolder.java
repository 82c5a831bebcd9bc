// protobuf-lite stand-in: the holder whose loading RegistryHolder.getInstance forces before it picks the registry.
package unnamed;

public final class DefaultHolder {
    public static final DefaultHolder INSTANCE = new DefaultHolder();

    private DefaultHolder() {
    }
}
