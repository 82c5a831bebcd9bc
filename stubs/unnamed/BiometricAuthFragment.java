// androidx.biometric stand-in: the fragment behind a biometric prompt (BiometricFragment), here the
// part that hands results to the client: on its executor, once, while the client awaits one. The prompt
// itself is the BiometricPrompt stand-in, which shows nothing.
package unnamed;

import android.content.Context;

import androidx.biometric.BiometricPrompt;

import java.util.concurrent.Executor;

public class BiometricAuthFragment {
    public final Context context;
    public final AuthViewModel viewModel;
    public boolean showing = true;

    public BiometricAuthFragment(Context context, AuthViewModel viewModel) {
        this.context = context;
        this.viewModel = viewModel;
    }

    public String getString(int id) {
        return context.getString(id);
    }

    private Executor executor() {
        Executor executor = viewModel.clientExecutor;
        return executor == null ? new ModalExecutor((byte) 0) : executor;
    }

    /** Stops the prompt's own UI before the client is called back. */
    public void prepareForCallback() {
        viewModel.setActive(false);
    }

    public void sendSuccessResult(AuthResult result) {
        if (!viewModel.awaitingResult) {
            return;
        }
        viewModel.awaitingResult = false;
        BiometricPrompt.AuthenticationCallback callback = viewModel.clientCallback;
        executor().execute(() -> callback.onAuthenticationSucceeded(result.result));
        dismissPrompt();
    }

    public void sendErrorResult(int code, CharSequence message) {
        if (!viewModel.awaitingResult) {
            return;
        }
        viewModel.awaitingResult = false;
        BiometricPrompt.AuthenticationCallback callback = viewModel.clientCallback;
        executor().execute(() -> callback.onAuthenticationError(code, message));
        dismissPrompt();
    }

    /** Cancels the running authentication; reason 1 is the user, 2 the negative button. */
    public void cancelAuthentication(int reason) {
        viewModel.cancelReason = reason;
        viewModel.setActive(false);
    }

    public void dismissPrompt() {
        showing = false;
        viewModel.setActive(false);
    }
}
