// Library stand-in: the innermost level of a handler's type chain under the name MissingBindingHandler uses (same as TypeSeed).
package unnamed;

public final class TypeSlot extends TypeSeed {
    public TypeSlot(int index) {
        super(index);
    }
}
