// Library stand-in: the innermost level of a handler's type chain under the name some handlers use (same as TypeSeed).
package unnamed;

public final class Descriptor2 extends TypeSeed {
    public Descriptor2(int index) {
        super(index);
    }
}
