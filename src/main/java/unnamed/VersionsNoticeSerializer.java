/*
 * Maps VersionsNotice to and from the elements ios and android, each a nullable VersionInfo,
 * through WireSerializer.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Serializer of VersionsNotice under serial name "versions".
 */
public final class VersionsNoticeSerializer extends WireSerializer {
    public static final VersionsNoticeSerializer INSTANCE = new VersionsNoticeSerializer();

    private VersionsNoticeSerializer() {
        // Required mask 0 makes both elements optional. An element absent from the input stays
        // null in values, and a null one is left out on writing unless the format encodes
        // defaults.
        super("versions", 0, new String[]{"ios", "android"}, BuiltinSerializersKt.getNullable(VersionInfoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(VersionInfoSerializer.INSTANCE));
    }

    @Override
    protected Object create(int mask, Object[] values) {
        return new VersionsNotice((VersionInfo) values[0], (VersionInfo) values[1]);
    }

    @Override
    protected Object[] values(Object message) {
        VersionsNotice value = (VersionsNotice) message;
        return new Object[]{value.ios, value.android};
    }
}
