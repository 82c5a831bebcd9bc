/*
 * Gives each of the six lifecycle callbacks an empty default body, so implementers override only
 * the events they handle.
 */
package unnamed;

public interface LifecycleCallbacks extends LifecycleListener {
    default void onCreate(LifecycleHost owner) {
    }

    default void onDestroy(LifecycleHost owner) {
    }

    default void onPause(LifecycleHost owner) {
    }

    default void onResume(LifecycleHost owner) {
    }

    default void onStart(LifecycleHost owner) {
    }

    default void onStop(LifecycleHost owner) {
    }
}
