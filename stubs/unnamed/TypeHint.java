// Library stand-in: the innermost level of a handler's type chain under the name TargetTypeChecker uses (same as TypeSeed).
package unnamed;

public final class TypeHint extends TypeSeed {
    public TypeHint(int index) {
        super(index);
    }
}
