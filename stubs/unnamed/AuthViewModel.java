// androidx.biometric stand-in: the prompt's view model (BiometricViewModel), here only its flag that the dialog's button was pressed.
package unnamed;

public class AuthViewModel {
    public boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }
}
