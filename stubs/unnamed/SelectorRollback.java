// Stands in for CameraX's camera-controller rollback lambdas: puts back the previous lens when a
// restart with the new one fails.
package unnamed;

public final class SelectorRollback implements Runnable {
    public final CaptureController controller;
    public final LensSelector previous;
    public final byte kind;

    public SelectorRollback(CaptureController controller, LensSelector previous, byte kind) {
        this.controller = controller;
        this.previous = previous;
        this.kind = kind;
    }

    @Override
    public void run() {
        controller.cameraSelector = previous;
    }
}
