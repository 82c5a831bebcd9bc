// CameraX camera-pipe stand-in (a device: plain stand-in, no camera): a component handed along unread.
package unnamed;

public final class DeviceConfig {
}
