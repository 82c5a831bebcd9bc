// Stands in for the renamed Compose key-event helpers.
package unnamed;

import android.view.KeyEvent;

public final class KeyEvents {
    private KeyEvents() {
    }

    /** The Compose key of an Android key event. */
    public static long keyOf(KeyEvent event) {
        return KeyCodes.of(event.getKeyCode());
    }
}
