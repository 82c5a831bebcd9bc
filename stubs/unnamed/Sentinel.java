// Library stand-in: the shared marker that stands where no store is kept.
package unnamed;

public final class Sentinel {
    public static final Sentinel INSTANCE = new Sentinel();

    private Sentinel() {
    }
}
