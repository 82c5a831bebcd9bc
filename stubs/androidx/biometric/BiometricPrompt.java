// Stand-in for androidx.biometric.BiometricPrompt (the biometric device is not rebuilt): authenticate()
// shows nothing and waits; a test's own call to succeed() or fail() on the showing prompt plays the
// user's touch, and the callback hears of it on the prompt's executor.
package androidx.biometric;

import java.util.concurrent.Executor;

import javax.crypto.Cipher;

import unnamed.HostActivity;

public final class BiometricPrompt {
    public static final int ERROR_CANCELED = 5;
    public static final int ERROR_USER_CANCELED = 10;
    public static final int ERROR_NEGATIVE_BUTTON = 13;
    public static final int AUTHENTICATION_RESULT_TYPE_BIOMETRIC = 2;

    /** The prompt waiting for the user, or null. */
    public static BiometricPrompt showing;

    public final HostActivity activity;
    public final Executor executor;
    public final AuthenticationCallback callback;
    public PromptInfo info;
    public CryptoObject crypto;

    public BiometricPrompt(HostActivity activity, Executor executor, AuthenticationCallback callback) {
        this.activity = activity;
        this.executor = executor;
        this.callback = callback;
    }

    /**
     * This stub only records the prompt in showing and shows nothing. It also skips the library's
     * check, which throws when a crypto object is passed while weak biometrics are allowed.
     */
    public void authenticate(PromptInfo info, CryptoObject crypto) {
        this.info = info;
        this.crypto = crypto;
        showing = this;
    }

    public void cancelAuthentication() {
        if (showing == this) {
            showing = null;
        }
    }

    /** The user's biometric matched. */
    public void succeed() {
        showing = null;
        final AuthenticationResult result = new AuthenticationResult(crypto, AUTHENTICATION_RESULT_TYPE_BIOMETRIC);
        executor.execute(() -> callback.onAuthenticationSucceeded(result));
    }

    /** The prompt ended with an error, such as ERROR_NEGATIVE_BUTTON when the user pressed the negative button. */
    public void fail(final int errorCode, final CharSequence message) {
        showing = null;
        executor.execute(() -> callback.onAuthenticationError(errorCode, message));
    }

    public abstract static class AuthenticationCallback {
        public void onAuthenticationError(int errorCode, CharSequence errString) {
        }

        public void onAuthenticationSucceeded(AuthenticationResult result) {
        }

        public void onAuthenticationFailed() {
        }
    }

    public static final class AuthenticationResult {
        private final CryptoObject crypto;
        private final int type;

        public AuthenticationResult(CryptoObject crypto, int type) {
            this.crypto = crypto;
            this.type = type;
        }

        public CryptoObject getCryptoObject() {
            return crypto;
        }

        public int getAuthenticationType() {
            return type;
        }
    }

    /**
     * Only a Cipher can be wrapped in this stub; the library's CryptoObject also takes a Signature
     * or a Mac.
     */
    public static final class CryptoObject {
        private final Cipher cipher;

        public CryptoObject(Cipher cipher) {
            this.cipher = cipher;
        }

        public Cipher getCipher() {
            return cipher;
        }
    }

    public static final class PromptInfo {
        public final CharSequence title;
        public final CharSequence subtitle;
        public final CharSequence negativeButtonText;
        public final int allowedAuthenticators;

        PromptInfo(CharSequence title, CharSequence subtitle, CharSequence negativeButtonText, int allowedAuthenticators) {
            this.title = title;
            this.subtitle = subtitle;
            this.negativeButtonText = negativeButtonText;
            this.allowedAuthenticators = allowedAuthenticators;
        }

        public static final class Builder {
            private CharSequence title;
            private CharSequence subtitle;
            private CharSequence negativeButtonText;
            /**
             * The library's builder leaves this unset and then picks strong biometrics when a
             * crypto object is passed, weak otherwise; this stub fixes weak as the default.
             */
            private int allowedAuthenticators = BiometricManager.Authenticators.BIOMETRIC_WEAK;

            public Builder setTitle(CharSequence title) {
                this.title = title;
                return this;
            }

            public Builder setSubtitle(CharSequence subtitle) {
                this.subtitle = subtitle;
                return this;
            }

            public Builder setNegativeButtonText(CharSequence negativeButtonText) {
                this.negativeButtonText = negativeButtonText;
                return this;
            }

            public Builder setAllowedAuthenticators(int allowedAuthenticators) {
                this.allowedAuthenticators = allowedAuthenticators;
                return this;
            }

            public PromptInfo build() {
                if (title == null || title.length() == 0) {
                    throw new IllegalArgumentException("Title must be set and non-empty.");
                }
                boolean deviceCredential = (allowedAuthenticators & BiometricManager.Authenticators.DEVICE_CREDENTIAL) != 0;
                // Unlike the library's builder, this one does not throw when negative text is set
                // while device credential is allowed.
                if (!deviceCredential && (negativeButtonText == null || negativeButtonText.length() == 0)) {
                    throw new IllegalArgumentException("Negative text must be set and non-empty.");
                }
                return new PromptInfo(title, subtitle, negativeButtonText, allowedAuthenticators);
            }
        }
    }
}
