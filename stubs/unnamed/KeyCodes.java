// Stands in for the renamed Compose Key values: a key is its Android key code in the upper 32 bits.
package unnamed;

import android.view.KeyEvent;

public final class KeyCodes {
    public static final long DIRECTION_CENTER = of(KeyEvent.KEYCODE_DPAD_CENTER);
    public static final long ENTER = of(KeyEvent.KEYCODE_ENTER);
    public static final long NUMPAD_ENTER = of(KeyEvent.KEYCODE_NUMPAD_ENTER);
    public static final long SPACEBAR = of(KeyEvent.KEYCODE_SPACE);

    private KeyCodes() {
    }

    public static long of(int keyCode) {
        return ((long) keyCode) << 32;
    }

    public static boolean matches(long key, long other) {
        return key == other;
    }
}
