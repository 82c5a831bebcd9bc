// CameraX camera-pipe stand-in (a device: plain stand-in, no camera): the camera-pipe component with its interop config and component pair.
package unnamed;

public final class PipeComponent {
    public final ComponentPair pair;

    public PipeComponent(ComponentPair pair) {
        this.pair = pair;
    }
}
