// Stands in for the scanner screen's camera effect result: leaving the screen stops analysis,
// unbinds the camera and closes the barcode scanner.
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

public final class CameraDisposer implements DisposableEffectResult {
    public final CaptureController controller;
    public final FrameSink scanner;
    public final byte kind;

    public CameraDisposer(CaptureController controller, FrameSink scanner, byte kind) {
        this.controller = controller;
        this.scanner = scanner;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        controller.stop();
        controller.unbind();
        scanner.close();
    }
}
