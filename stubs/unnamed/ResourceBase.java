// Library base-class stand-in: the base of closeable resources; KEY is the shared key that subclasses read when they load.
package unnamed;

public abstract class ResourceBase {
    public static final Object KEY = new Object();
}
