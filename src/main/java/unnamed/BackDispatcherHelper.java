/*
 * Static wrappers over Android's predictive-back API: find a view's back dispatcher, wrap a
 * Runnable as a back callback, then register or unregister that callback on that dispatcher.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackDispatcherHelper {
    public static OnBackInvokedDispatcher findBackDispatcher(final View view) {
        return view.findOnBackInvokedDispatcher();
    }

    public static OnBackInvokedCallback createBackCallback(final Runnable runnable) {
        // A null runnable fails here, when the callback is built, rather than later on a back
        // gesture.
        Objects.requireNonNull(runnable);
        return new RunnableBackCallback(
            runnable,
            (byte) 3
        );
    }

    /**
     * Both arguments are Object and cast here, and unregister needs the same callback object that
     * was registered at overlay priority.
     */
    public static void registerBackCallback(final Object dispatcher, final Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(
            OnBackInvokedDispatcher.PRIORITY_OVERLAY,
            (OnBackInvokedCallback) callback
        );
    }

    public static void unregisterBackCallback(final Object dispatcher, final Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }
}
