// Library stand-in: the innermost level of a handler's type chain under the name ThrowingAction uses (same as TypeSeed).
package unnamed;

public final class EncodingTag extends TypeSeed {
    public EncodingTag(int index) {
        super(index);
    }
}
