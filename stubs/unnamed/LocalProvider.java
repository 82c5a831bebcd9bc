// Compose stand-in: another name the decompiled callers use for CompositionLocalProvider; it hands on to LocalProviders.provide.
package unnamed;

public final class LocalProvider {
    private LocalProvider() {
    }

    public static void provide(Object values, Object content, Composer composer, int changed) {
        LocalProviders.provide(values, content, composer, changed);
    }
}
