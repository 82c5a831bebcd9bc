// androidx.biometric stand-in: the result of a successful authentication as the prompt's view model
// posts it (the prompt's AuthenticationResult).
package unnamed;

import androidx.biometric.BiometricPrompt;

public final class AuthResult {
    public final BiometricPrompt.AuthenticationResult result;

    public AuthResult(BiometricPrompt.AuthenticationResult result) {
        this.result = result;
    }
}
