/*
 * Holds shared mutable state and no behaviour: an insertion-ordered set that drops duplicates,
 * three lists, a Lock, a camera2 InputConfiguration, a Listener2, a Surface2 and an int that
 * starts at zero.
 */
package unnamed;

import android.hardware.camera2.params.InputConfiguration;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public abstract class CaptureBase {
    public final LinkedHashSet _listenerSet = new LinkedHashSet<>();
    public final Lock callbackManager = new Lock();
    public final ArrayList config = new ArrayList<>();
    public final ArrayList dispatcher = new ArrayList<>();
    public final ArrayList inputConfig = new ArrayList<>();
    public Listener2 input;
    public InputConfiguration inputConfiguration;
    public int listener = 0;
    public Surface2 state;
}
