// Compose UI window stand-in: Dialog under the chat screen's name; hands on to DialogHost.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Dialogs {
    private Dialogs() {
    }

    public static void show(Function0 onDismiss, DialogConfig properties, Object content, Composer composer, int changed) {
        DialogHost.show(onDismiss, properties, content, composer, changed);
    }
}
