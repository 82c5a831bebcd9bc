// Stand-in for androidx.biometric.BiometricManager (the biometric device is not rebuilt): the authenticator kinds.
package androidx.biometric;

public final class BiometricManager {
    private BiometricManager() {
    }

    public interface Authenticators {
        int BIOMETRIC_STRONG = 0x000F;
        int BIOMETRIC_WEAK = 0x00FF;
        int DEVICE_CREDENTIAL = 0x8000;
    }
}
