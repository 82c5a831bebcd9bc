/*
 * Gives each LifecycleEvent a fixed case number from 1 to 7 by its ordinal, so switches can branch
 * on a stable number.
 */
package unnamed;

public abstract class LifecycleEventMap {

    public static final int[] $SwitchMap$unnamed$LifecycleEvent;

    static {
        // The array is sized to the enum, and any slot not set below stays 0.
        int[] mapping = new int[LifecycleEvent.values().length];
        // Each assignment is guarded, so a constant absent at runtime leaves its slot at 0 instead
        // of failing class initialization.
        try {
            mapping[LifecycleEvent.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[LifecycleEvent.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[LifecycleEvent.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[LifecycleEvent.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[LifecycleEvent.ON_STOP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[LifecycleEvent.ON_DESTROY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[LifecycleEvent.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$LifecycleEvent = mapping;
    }
}
