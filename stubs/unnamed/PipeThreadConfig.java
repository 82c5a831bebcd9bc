// CameraX camera-pipe stand-in (a device: plain stand-in, no camera): the camera pipe's thread config.
package unnamed;

public final class PipeThreadConfig {
    public final ExecutorThreads threads;
    public final int defaults;

    public PipeThreadConfig(ExecutorThreads threads, int defaults) {
        this.threads = threads;
        this.defaults = defaults;
    }
}
