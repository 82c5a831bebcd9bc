// Library stand-in: the innermost level of a handler's type chain under the name ThrowingHandler uses (same as TypeSeed).
package unnamed;

public final class ElementSpec extends TypeSeed {
    public ElementSpec(int index) {
        super(index);
    }
}
