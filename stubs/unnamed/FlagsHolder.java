// Library base-class stand-in: holds an owner and a set of flag bits.
package unnamed;

public abstract class FlagsHolder {
    public final Object owner;
    public int flags;

    protected FlagsHolder(Object owner, int flags) {
        this.owner = owner;
        this.flags = flags;
    }
}
