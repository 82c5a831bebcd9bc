package unnamed;

/** The unlocked content of a session (ContentHost), then the session's handle handed to the callback. */
public final class BackendViews {
    private BackendViews() {
    }

    public static void render(RealBackend backend, BackendHandle handle, ProviderWrapper links, Callback1 onReady, Composer composer, int changed) {
        composer.startGroup(1928164013);
        ContentHost.content(backend, links, composer, 0);
        if (composer.rememberedValue() == ComposerDefaults.EMPTY) {
            composer.updateRememberedValue(handle);
            onReady.invoke(handle);
        }
        composer.endGroup();
    }
}
