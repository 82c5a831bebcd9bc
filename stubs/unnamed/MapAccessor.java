// Stand-in: the getter and setter of a byte-array map held in a state snapshot (a lens), as TaskLambda's default
// kind reads and replaces that map.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MapAccessor {
    public final Function1 getter;
    public final Function2 setter;

    public MapAccessor(Function1 getter, Function2 setter) {
        this.getter = getter;
        this.setter = setter;
    }
}
