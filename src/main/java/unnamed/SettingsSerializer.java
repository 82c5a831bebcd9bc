/*
 * Encodes and decodes Settings as 18 elements. NAMES, children() and values() list them in one
 * shared order, and bit i of the presence mask stands for element i. Decoding starts from a
 * default Settings and overwrites only the elements the mask marks present, so anything missing
 * keeps its default.
 */
package unnamed;

import kotlin.jvm.internal.BooleanCompanionObject;
import kotlin.jvm.internal.IntCompanionObject;
import kotlin.jvm.internal.LongCompanionObject;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** The vault's settings; every element is optional and an absent one keeps its default. */
public final class SettingsSerializer extends WireSerializer {

    /**
     * An element's index in this array is its position and its mask bit; reordering needs the same
     * change in children() and values().
     */
    private static final String[] NAMES = {"theme", "scanlines", "pushEnabled", "defaultBurnSeconds", "retentionDays", "burnOnScreenshot", "sendReceipts", "soundsEnabled", "typingEnabled", "blockScreenshots", "socksProxy", "wipeAfterDays", "autoLockMinutes", "host", "billingURL", "hideNotices", "textSize", "lastBackupAt"};

    public static final SettingsSerializer INSTANCE = new SettingsSerializer();

    private SettingsSerializer() {
        super("com.dranenor.store.model.Settings", 0, NAMES, children());
    }

    private static KSerializer[] children() {
        KSerializer string = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
        KSerializer bool = BuiltinSerializersKt.serializer(BooleanCompanionObject.INSTANCE);
        KSerializer optString = BuiltinSerializersKt.getNullable(string);
        KSerializer optBool = BuiltinSerializersKt.getNullable(bool);
        KSerializer optInt = BuiltinSerializersKt.getNullable(BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE));
        KSerializer optLong = BuiltinSerializersKt.getNullable(BuiltinSerializersKt.serializer(LongCompanionObject.INSTANCE));
        // Theme, host, billingURL and the scanlines, pushEnabled and burnOnScreenshot switches are
        // non-nullable; the rest accept null.
        return new KSerializer[]{string, bool, bool, optLong, optInt, bool, optBool, optBool, optBool, optBool, optString, optInt, optInt, string, string, optBool, optString, optLong};
    }

    @Override
    protected Object create(int mask, Object[] values) {
        // With mask 5 (bits 0 and 2), only theme and pushEnabled come from the input; the other 16
        // come from this default row.
        Object[] v = values(new Settings());
        for (int i = 0; i < NAMES.length; i++) {
            if ((mask & (1 << i)) != 0) {
                v[i] = values[i];
            }
        }
        // Unboxing the primitive booleans at indexes 1, 2 and 5 cannot meet null, since their
        // serializers are non-nullable and the defaults fill them otherwise.
        return new Settings((String) v[0], (Boolean) v[1], (Boolean) v[2], (Long) v[3], (Integer) v[4], (Boolean) v[5], (Boolean) v[6], (Boolean) v[7], (Boolean) v[8], (Boolean) v[9], (String) v[10], (Integer) v[11], (Integer) v[12], (String) v[13], (String) v[14], (Boolean) v[15], (String) v[16], (Long) v[17]);
    }

    @Override
    protected Object[] values(Object message) {
        Settings s = (Settings) message;
        return new Object[]{s.theme, s.scanlines, s.pushEnabled, s.defaultBurnSeconds, s.retentionDays, s.burnOnScreenshot, s.sendReceipts, s.soundsEnabled, s.typingEnabled, s.blockScreenshots, s.socksProxy, s.wipeAfterDays, s.autoLockMinutes, s.host, s.billingURL, s.hideNotices, s.textSize, s.lastBackupAt};
    }
}
