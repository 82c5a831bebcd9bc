/*
 * A lite protocol message carrying a mode and three text fields. A single default instance is
 * created when the class loads and is registered under this class. dynamicMethod answers the
 * message runtime's numbered requests by returning a flag, the schema, a new instance, a builder
 * or that default instance.
 */
package unnamed;

public final class DeviceStatusMessage extends LiteMessage implements LiteMessageOrBuilder {
    private static final DeviceStatusMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private int mode_;
    /**
     * The three text fields start as empty strings rather than null.
     */
    private String primaryText_ = "";
    private String secondaryText_ = "";
    private String tertiaryText_ = "";

    /**
     * Maps the stored raw mode to a 1-based value: 0 gives 1, 1 gives 2 and 2 gives 3, and any
     * other stored value also gives 1. For example, mode_ 2 returns 3 and mode_ 7 returns 1.
     */
    public final int getMode() {
        int i = this.mode_;
        if (i == 0) {
            return 1;
        }
        if (i != 1) {
            return i != 2 ? 1 : 3;
        }
        return 2;
    }

    public static DeviceStatusMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, LiteMessage message) {
        // The request number is shifted down by one. So request 1 returns the byte 1, 3 the
        // schema, 4 a new message, 5 a builder on the default instance and 6 the default instance,
        // while 2 and any other number return null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objArr = {"", "", DeviceModeVerifier.INSTANCE, "", "", ""};
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objArr);
        } else if (i2 == 3) {
            return new DeviceStatusMessage();
        } else {
            if (i2 == 4) {
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }

    static {
        // The instance is registered at class load so that a lookup by class finds the same object
        // that getDefaultInstance returns.
        DeviceStatusMessage deviceStatusMessage = new DeviceStatusMessage();
        DEFAULT_INSTANCE = deviceStatusMessage;
        LiteMessage.registerDefaultInstance(DeviceStatusMessage.class, deviceStatusMessage);
    }

    public final String getPrimaryText() {
        return this.primaryText_;
    }

    public final String getTertiaryText() {
        return this.tertiaryText_;
    }

    public final String getSecondaryText() {
        return this.secondaryText_;
    }
}
