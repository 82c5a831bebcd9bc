// Stand-in for the androidx.activity back callbacks over OnBackInvokedCallback: a back gesture runs the given action.
package unnamed;

import android.window.OnBackInvokedCallback;

public final class RunnableBackCallback implements OnBackInvokedCallback {
    public final Runnable action;
    public final byte kind;

    public RunnableBackCallback(Runnable action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onBackInvoked() {
        action.run();
    }
}
