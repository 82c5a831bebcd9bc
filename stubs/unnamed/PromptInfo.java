// androidx.biometric stand-in: what the prompt shows, as its view model keeps it (PromptInfo); here the
// negative button's text.
package unnamed;

public final class PromptInfo {
    public final Object negativeButtonText;

    public PromptInfo(Object negativeButtonText) {
        this.negativeButtonText = negativeButtonText;
    }
}
