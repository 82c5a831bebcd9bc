/*
 * Listener receiving a Job through onEvent; by default it does not retry, is enabled and is not
 * cancelable.
 */
package unnamed;

import kotlinx.coroutines.Job;

public interface Listener extends Listener4 {
    void onEvent(Job job);

    default boolean shouldRetry() {
        return false;
    }

    default boolean isEnabled() {
        return true;
    }

    default boolean isCancelable() {
        return false;
    }
}
