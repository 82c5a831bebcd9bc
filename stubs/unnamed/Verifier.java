// Library stand-in: the innermost level of a handler's type chain under the name some handlers use (same as TypeSeed).
package unnamed;

public final class Verifier extends TypeSeed {
    public Verifier(int index) {
        super(index);
    }
}
