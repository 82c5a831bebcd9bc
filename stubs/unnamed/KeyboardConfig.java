// Compose text input stand-in: KeyboardOptions(capitalization, keyboardType, imeAction) as AppComponents builds them.
package unnamed;

public final class KeyboardConfig {
    public final int capitalization;
    public final int keyboardType;
    public final int imeAction;

    public KeyboardConfig(int capitalization, int keyboardType, int imeAction, int defaults) {
        this.capitalization = capitalization;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }
}
