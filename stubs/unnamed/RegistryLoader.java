// protobuf-lite stand-in: finds the full-runtime extension registry class, which a lite build does not carry.
package unnamed;

public final class RegistryLoader {
    /** The full registry class when it is on the class path, else null (RegistryHolder then uses its EMPTY). */
    public static final Class registryClass = find();

    private RegistryLoader() {
    }

    private static Class find() {
        try {
            return Class.forName("com.google.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
