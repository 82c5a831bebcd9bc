// Library stand-in: one level of a chain of types built when a handler class loads (see MessageFormatter.bind/nest).
package unnamed;

public class TypeSeed {
    public final Class type;
    public final Object inner;
    public int index;

    /** The innermost level, numbered index. */
    public TypeSeed(int index) {
        this.type = null;
        this.inner = null;
        this.index = index;
    }

    public TypeSeed(Class type, Object inner) {
        this.type = type;
        this.inner = inner;
    }
}
