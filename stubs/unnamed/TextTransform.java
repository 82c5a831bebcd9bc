// Compose text input stand-in: a VisualTransformation as AppComponents names it (what a field shows of its text).
package unnamed;

public interface TextTransform extends KeyProvider {
}
