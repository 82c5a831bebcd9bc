// Library stand-in: a load status that a SchedulingPolicy decides on; code 1 means loaded.
package unnamed;

public final class LoadStatus {
    public final int code;

    public LoadStatus(int code) {
        this.code = code;
    }
}
