// Compose runtime stand-in: what a disposable effect returns (DisposableEffectResult); kind 1 is the text field's
// input session effect.
package unnamed;

public final class EffectResult {
    public final byte kind;

    public EffectResult(byte kind) {
        this.kind = kind;
    }
}
