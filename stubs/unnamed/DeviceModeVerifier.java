// protobuf-lite stand-in: the enum verifier of DeviceStatusMessage's mode field (Internal.EnumVerifier): modes 0 to 2 are known.
package unnamed;

public final class DeviceModeVerifier {
    public static final DeviceModeVerifier INSTANCE = new DeviceModeVerifier();

    private DeviceModeVerifier() {
    }

    public boolean isInRange(int number) {
        return number >= 0 && number <= 2;
    }
}
