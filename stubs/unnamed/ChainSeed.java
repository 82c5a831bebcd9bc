// Library stand-in: the innermost level of a handler's type chain under the name some handlers use (same as TypeSeed).
package unnamed;

public final class ChainSeed extends TypeSeed {
    public ChainSeed(int index) {
        super(index);
    }
}
