// androidx.biometric stand-in: the prompt's view model (BiometricViewModel): its flag that the dialog's button was pressed,
// the client's executor and callback, the prompt info, and the live values the prompt's fragment observes.
package unnamed;

import androidx.biometric.BiometricPrompt;

import java.util.concurrent.Executor;

public class AuthViewModel {
    public boolean active;
    public boolean awaitingResult;
    public boolean negativeButtonPending;
    public int cancelReason;
    public Executor clientExecutor;
    public BiometricPrompt.AuthenticationCallback clientCallback;
    public PromptInfo promptInfo;
    public LiveValue authResultData;
    public LiveValue authErrorData;
    public LiveValue failurePendingData;
    public LiveValue cancelPendingData;

    /** Sets the value at once on the main thread, else posts it there. */
    public static void postValue(LiveValue data, Object value) {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            data.setValue(value);
        } else {
            data.postValue(value);
        }
    }

    public void setNegativeButtonPending(boolean pending) {
        this.negativeButtonPending = pending;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
