/*
 * Static pass-throughs to the platform BiometricPrompt API. A caller creates a Builder with
 * createBuilder, sets the title, subtitle and negative button, calls buildPrompt, and then starts
 * authentication with authenticate, or with authenticateWithCrypto to tie the result to a
 * CryptoObject.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

public abstract class BiometricPromptCompat {
    public static void authenticateWithCrypto(BiometricPrompt prompt, BiometricPrompt.CryptoObject cryptoObject, CancellationSignal signal, Executor executor, BiometricPrompt.AuthenticationCallback callback) {
        // The CancellationSignal lets the caller end the prompt early, and the callback methods
        // run on the given executor.
        prompt.authenticate(cryptoObject, signal, executor, callback);
    }

    public static void authenticate(BiometricPrompt prompt, CancellationSignal signal, Executor executor, BiometricPrompt.AuthenticationCallback callback) {
        prompt.authenticate(signal, executor, callback);
    }

    public static BiometricPrompt buildPrompt(BiometricPrompt.Builder builder) {
        return builder.build();
    }

    public static BiometricPrompt.Builder createBuilder(Context context) {
        return new BiometricPrompt.Builder(context);
    }

    public static void setNegativeButton(BiometricPrompt.Builder builder, CharSequence charSequence, Executor executor, DialogInterface.OnClickListener onClickListener) {
        // The executor is where the platform runs the negative button's click listener.
        builder.setNegativeButton(charSequence, executor, onClickListener);
    }

    public static void setSubtitle(BiometricPrompt.Builder builder, CharSequence charSequence) {
        builder.setSubtitle(charSequence);
    }

    public static void setTitle(BiometricPrompt.Builder builder, CharSequence charSequence) {
        builder.setTitle(charSequence);
    }
}
