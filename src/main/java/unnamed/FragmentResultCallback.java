/*
 * Observes biometric prompt events and forwards them to a BiometricAuthFragment. The type byte
 * fixed at construction picks the handler: 0 for an AuthResult, 1 for an AuthError, 2 for a help
 * text, 3 for a failure flag, 4 for the negative-button flag, and any other value for the cancel
 * flag. Null results, errors and help texts are ignored, as are false flags. Apart from the
 * negative-button case, each handler ends by resetting the matching AuthViewModel LiveValue.
 */
package unnamed;

import android.util.Log;

import com.dranenor.app.R;

import java.util.concurrent.Executor;

public final class FragmentResultCallback implements ValueObserver {
    public final byte type;
    public final BiometricAuthFragment host;

    public FragmentResultCallback(BiometricAuthFragment host, byte type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void onChanged(Object event) {
        byte type = this.type;
        CharSequence message = null;
        BiometricAuthFragment host = this.host;
        switch (type) {
            case 0:
                AuthResult result = (AuthResult) event;
                if (result != null) {
                    host.sendSuccessResult(result);
                    AuthViewModel viewModel = host.viewModel;
                    LiveValue resultData = viewModel.authResultData;
                    // LiveValue holders here and below are created on first use, so postValue
                    // always receives a holder.
                    if (resultData == null) {
                        resultData = new LiveValue();
                        viewModel.authResultData = resultData;
                    }

                    // Posting null clears the delivered result from the view model.
                    AuthViewModel.postValue(resultData, null);
                }

                return;
            case 1:
                AuthError error = (AuthError) event;
                if (error != null) {
                    int errorCode = error.code;
                    CharSequence errorMessage = error.message;
                    // Codes 1 to 5 and 7 to 15 pass through; anything else, including 0, 6 and
                    // negatives, becomes 8. Example: code 42 with no message is sent as 8 with the
                    // default error string followed by " 8".
                    switch (errorCode) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                            break;
                        default:
                            errorCode = 8;
                    }

                    host.prepareForCallback();
                    if (errorMessage == null) {
                        errorMessage = host.getString(R.string.default_error_msg) + " " + errorCode;
                    }

                    host.sendErrorResult(errorCode, errorMessage);
                    AuthViewModel viewModel = host.viewModel;
                    LiveValue errorData = viewModel.authErrorData;
                    if (errorData == null) {
                        errorData = new LiveValue();
                        viewModel.authErrorData = errorData;
                    }

                    AuthViewModel.postValue(errorData, null);
                }

                return;
            case 2:
                // The help text itself is only null-checked; the handler clears the pending error
                // holder.
                CharSequence helpMessage = (CharSequence) event;
                if (helpMessage != null) {
                    host.prepareForCallback();
                    AuthViewModel viewModel = host.viewModel;
                    LiveValue errorData = viewModel.authErrorData;
                    if (errorData == null) {
                        errorData = new LiveValue();
                        viewModel.authErrorData = errorData;
                    }

                    AuthViewModel.postValue(errorData, null);
                }

                return;
            case 3:
                // Unboxing means a null event throws NullPointerException here and in the flag
                // handlers below.
                if ((Boolean) event) {
                    host.prepareForCallback();
                    AuthViewModel viewModel = host.viewModel;
                    if (!viewModel.awaitingResult) {
                        Log.w("BiometricFragment", "Failure not sent to client. Client is not awaiting a result.");
                    } else {
                        // The failure notice runs as FragmentTask type 2 on the client's executor,
                        // or on a new ModalExecutor when none is set.
                        Executor executor = viewModel.clientExecutor;
                        (executor == null ? new ModalExecutor((byte) 0) : executor).execute(new FragmentTask(host, (byte) 2));
                    }

                    AuthViewModel currentViewModel = host.viewModel;
                    LiveValue failurePending = currentViewModel.failurePendingData;
                    if (failurePending == null) {
                        failurePending = new LiveValue();
                        currentViewModel.failurePendingData = failurePending;
                    }

                    // FALSE resets the failure flag once it has been handled.
                    AuthViewModel.postValue(failurePending, Boolean.FALSE);
                }

                return;
            case 4:
                if ((Boolean) event) {
                    // The message is the negative button text, or an empty string when that text
                    // is null; only a missing PromptInfo leaves it null and falls back to the
                    // default error string. The error is sent with code 13.
                    PromptInfo promptInfo = host.viewModel.promptInfo;
                    if (promptInfo != null) {
                        message = (CharSequence) promptInfo.negativeButtonText;
                        if (message == null) {
                            message = "";
                        }
                    }

                    host.sendErrorResult(13, message == null ? host.getString(R.string.default_error_msg) : message);
                    // Cancellation reason 2 here, against 1 in the cancel handler below.
                    host.cancelAuthentication(2);
                    host.viewModel.setNegativeButtonPending(false);
                }

                return;
            default:
                if ((Boolean) event) {
                    // Cancels with reason 1 and dismisses the prompt before resetting the cancel
                    // flag.
                    host.cancelAuthentication(1);
                    host.dismissPrompt();
                    AuthViewModel viewModel = host.viewModel;
                    LiveValue cancelPending = viewModel.cancelPendingData;
                    if (cancelPending == null) {
                        cancelPending = new LiveValue();
                        viewModel.cancelPendingData = cancelPending;
                    }

                    AuthViewModel.postValue(cancelPending, Boolean.FALSE);
                }

                return;
        }
    }
}
