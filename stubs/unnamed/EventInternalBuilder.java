// CameraX camera-pipe stand-in (a device: plain stand-in, no camera): what a camera factory adapter is built from.
package unnamed;

import android.content.Context;

public final class EventInternalBuilder {
    public final Context context;
    public final CameraConfig config;
    public final CameraComponent camera;
    public final ComponentPair components;
    public final SensorConfig sensors;
    public final DeviceConfig device;

    public EventInternalBuilder(Context context, CameraConfig config, CameraComponent camera, ComponentPair components, SensorConfig sensors,
            DeviceConfig device) {
        this.context = context;
        this.config = config;
        this.camera = camera;
        this.components = components;
        this.sensors = sensors;
        this.device = device;
    }
}
