/*
 * Maps VersionInfo to and from three serial elements through WireSerializer: code as an Int, then
 * name and url as Strings, in that order.
 */
package unnamed;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of VersionInfo under serial name "com.dranenor.protocol.Wire.VersionInfo".
 */
public final class VersionInfoSerializer extends WireSerializer {
    public static final VersionInfoSerializer INSTANCE = new VersionInfoSerializer();

    private VersionInfoSerializer() {
        // Required mask 7 is binary 111, so all three elements must be present, or deserialization
        // fails before create runs.
        super("com.dranenor.protocol.Wire.VersionInfo", 7, new String[]{"code", "name", "url"}, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE);
    }

    @Override
    protected Object create(int mask, Object[] values) {
        return new VersionInfo((Integer) values[0], (String) values[1], (String) values[2]);
    }

    @Override
    protected Object[] values(Object message) {
        VersionInfo value = (VersionInfo) message;
        return new Object[]{value.code, value.name, value.url};
    }
}
