// CameraX camera-pipe stand-in (a device: plain stand-in, no camera): the app-level camera component: its lazy camera component, sensor and device configs.
package unnamed;

public final class AppComponent {
    public final Object cameraHolder;
    public final Object sensorConfig;
    public final Object deviceConfig;

    public AppComponent(Object cameraHolder, Object sensorConfig, Object deviceConfig) {
        this.cameraHolder = cameraHolder;
        this.sensorConfig = sensorConfig;
        this.deviceConfig = deviceConfig;
    }
}
