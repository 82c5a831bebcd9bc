// androidx.biometric stand-in: the fingerprint dialog (FingerprintDialogFragment), holding the view model its buttons report to.
package unnamed;

public class AuthDialog {
    public final AuthViewModel controller;

    public AuthDialog(AuthViewModel controller) {
        this.controller = controller;
    }
}
