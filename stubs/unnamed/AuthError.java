// androidx.biometric stand-in: an authentication error as the prompt's view model posts it (BiometricErrorData).
package unnamed;

public final class AuthError {
    public final int code;
    public final CharSequence message;

    public AuthError(int code, CharSequence message) {
        this.code = code;
        this.message = message;
    }
}
