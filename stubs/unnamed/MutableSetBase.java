// kotlin stdlib stand-in: kotlin.collections.AbstractMutableSet, whose size comes from getSize().
package unnamed;

import java.util.AbstractSet;

public abstract class MutableSetBase extends AbstractSet {

    protected MutableSetBase(int unused) {
    }

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
