/*
 * Lazily resolves one shared RegistryHolder, using double-checked locking on the volatile
 * defaultInstance. The first caller invokes a static getEmptyRegistry on
 * RegistryLoader.registryClass by reflection. If that class is null, the call throws, or it
 * returns null, EMPTY is stored instead. Later calls return the stored value without locking.
 */
package unnamed;

public final class RegistryHolder {
    public static volatile RegistryHolder defaultInstance;
    public static final RegistryHolder EMPTY = new RegistryHolder();

    public static RegistryHolder getInstance() {
        // Reading the field forces the holder class to initialize first.
        DefaultHolder holder = DefaultHolder.INSTANCE;
        RegistryHolder registryHolder = defaultInstance;
        if (registryHolder == null) {
            synchronized (RegistryHolder.class) {
                // Reads the field again under the lock, so threads that raced past the first check
                // do not each store a value.
                registryHolder = defaultInstance;
                if (registryHolder == null) {
                    RegistryHolder registryHolder2 = null;
                    Class cls = RegistryLoader.registryClass;
                    if (cls != null) {
                        try {
                            registryHolder2 = (RegistryHolder) cls.getDeclaredMethod("getEmptyRegistry", null).invoke(null, null);
                        } catch (Exception ignored) {
                        }
                    }
                    if (registryHolder2 != null) {
                        registryHolder = registryHolder2;
                    } else {
                        registryHolder = EMPTY;
                    }
                    defaultInstance = registryHolder;
                }
            }
        }
        return registryHolder;
    }
}
