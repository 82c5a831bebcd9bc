// CameraX camera-pipe stand-in (a device: plain stand-in, no camera): a pair of components.
package unnamed;

public final class ComponentPair {
    public final Object first;
    public final Object second;

    public ComponentPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
