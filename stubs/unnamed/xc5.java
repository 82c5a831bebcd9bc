// Library stand-in: the innermost level of a handler's type chain under the name TaggedSerializer uses (same as TypeSeed).
package unnamed;

public final class xc5 extends TypeSeed {
    public xc5(int index) {
        super(index);
    }
}
