// Compose UI window stand-in (renderer stand-in, no window): a dialog is a "Dialog" node of the same
// tree with its content as children; back dismisses it (onDismiss), through the host view's back().
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DialogHost {
    static final int DIALOG_KEY = 0x444c;

    private DialogHost() {
    }

    /** Keeps the overlay's dismiss action on the composer's back handlers while it is shown. */
    static final class Dismiss implements Composer.BackEntry, RememberObserver {
        final Composer composer;
        Object onDismiss;

        Dismiss(Composer composer) {
            this.composer = composer;
        }

        @Override
        public boolean enabled() {
            return onDismiss != null;
        }

        @Override
        public void onBack() {
            NodeSemantics.call(onDismiss);
        }

        @Override
        public void onRemembered() {
            composer.backHandlers.add(this);
        }

        @Override
        public void onForgotten() {
            composer.backHandlers.remove(this);
        }
    }

    /** Shows content (a composable of args..., composer, changed) in an overlay node of kind. */
    static void overlay(String kind, Object onDismiss, Composer composer, Object content, Object... scope) {
        composer.startGroup(DIALOG_KEY);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = new Dismiss(composer);
            composer.updateRememberedValue(remembered);
        }
        ((Dismiss) remembered).onDismiss = onDismiss;
        composer.emit(kind);
        Object[] args = new Object[scope.length + 2];
        System.arraycopy(scope, 0, args, 0, scope.length);
        args[scope.length] = composer;
        args[scope.length + 1] = 0;
        ContentBlock.invokeComposable(content, args);
        composer.endNode();
        composer.endGroup();
    }

    public static void show(Function0 onDismiss, DialogConfig config, Object content, Composer composer, int changed) {
        overlay("Dialog", config == null || config.dismissOnBackPress ? onDismiss : null, composer, content);
    }

    public static void render(Function0 onDismiss, DialogConfig config, ContentBlock content, Composer composer, int changed) {
        show(onDismiss, config, content, composer, changed);
    }
}
