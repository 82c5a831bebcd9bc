// Stands in for CameraX camera-pipe's extra per-stream settings of an output configuration (the
// first commit names it SwitchFactory, a name it also gives an unrelated multi-role class).
package unnamed;

public final class StreamExtras {
    public final long streamUseHint;

    public StreamExtras(long streamUseHint) {
        this.streamUseHint = streamUseHint;
    }
}
