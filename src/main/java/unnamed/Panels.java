package unnamed;

/**
 * A panel: hands each frame its loader has to the event handler once, when the panel first
 * composes, then shows its content in the panel's scope.
 */
public final class Panels {
    private Panels() {
    }

    public static void render(ReceiverScope scope, Loader loader, EventHandler onEvent, ContentBlock content, Composer composer, int changed) {
        composer.startGroup(-1346203574);
        if (composer.rememberedValue() == ComposerDefaults.EMPTY) {
            composer.updateRememberedValue(Boolean.TRUE);
            for (InboundFrame frame : loader.load()) {
                onEvent.handle(frame);
            }
        }
        composer.emit("Panel");
        content.invoke(scope, composer, Integer.valueOf(changed >> 3 & 0x70));
        composer.endNode();
        composer.endGroup();
    }
}
