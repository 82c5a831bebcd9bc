// androidx.collection stand-in (ObjectList): a growable list of objects, optionally sized up front.
package unnamed;

import java.util.ArrayList;

public final class ObjectList extends ArrayList {
    public ObjectList() {
        super();
    }

    public ObjectList(int initialCapacity) {
        super(initialCapacity);
    }
}
