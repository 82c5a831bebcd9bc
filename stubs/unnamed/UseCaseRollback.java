// Stands in for CameraX's camera-controller rollback lambdas: puts back the enabled use cases when
// a restart with the new ones fails.
package unnamed;

public final class UseCaseRollback implements Runnable {
    public final CaptureController controller;
    public final byte previous;
    public final byte kind;

    public UseCaseRollback(CaptureController controller, byte previous, byte kind) {
        this.controller = controller;
        this.previous = previous;
        this.kind = kind;
    }

    @Override
    public void run() {
        controller.enabledUseCases = previous;
    }
}
