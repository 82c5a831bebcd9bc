// Stands in for CameraX's SurfaceRequest.Result: how a provided surface was used.
package unnamed;

public final class FrameInfo {
    public final int resultCode;

    public FrameInfo(int resultCode) {
        this.resultCode = resultCode;
    }
}
