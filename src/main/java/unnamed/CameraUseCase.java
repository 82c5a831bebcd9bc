/*
 * Combines a camera handle with a use-case listener. Implementers supply the camera state, the
 * capture config, the info, the control, and binding and unbinding of use cases. The defaults
 * leave the other methods as no-ops, report the camera as inactive and supported, and return a
 * shared default config.
 */
package unnamed;

import java.util.ArrayList;

public interface CameraUseCase extends CameraHandle, UseCaseListener {
    ListenableFuture getCameraState();

    @Override
    default ResolveContext getCameraInfo() {
        return getInfo();
    }

    StateObservable getCaptureConfig();

    default void setActive(boolean z) {
    }

    default boolean isActive() {
        return false;
    }

    // Lens facing 0 is the front camera
    default boolean isFrontFacing() {
        // This goes through getCameraInfo, so overriding that method also changes the result here.
        return getCameraInfo().getLensFacing() == 0;
    }

    void bindUseCases(ArrayList arrayList);

    void unbindUseCases(ArrayList arrayList);

    default void onUseCasesBound() {
    }

    default boolean isSupported() {
        return true;
    }

    default void setEnabled(boolean z) {
    }

    ResolveContext getInfo();

    InternalCameraControl getCameraControl();

    default ExtendedCameraConfig getDefaultConfig() {
        // Every implementer that keeps this default shares one constant, and the default setConfig
        // ignores its argument, so this value never changes.
        return DefaultCameraConfigs.DEFAULT;
    }

    default void setConfig(ExtendedCameraConfig config) {
    }
}
