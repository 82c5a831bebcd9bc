// Compose text input stand-in: VisualTransformation.None (a field shows its text as it is).
package unnamed;

public final class TextTransforms {
    public static final TextTransform NONE = source -> new MaskedText(source, Constants.defaultSpec);

    private TextTransforms() {
    }
}
