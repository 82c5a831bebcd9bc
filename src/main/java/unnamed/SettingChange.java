package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A settings change, chosen by kind: 1 push, 3 read receipts, 4 typing, 5 theme, 6 text size, 7
 * scanlines, 8 sounds, 9 notices shown (stored inverted as hideNotices), 10 auto-lock, 11 dead-man
 * wipe days, 12 burn on screenshot, 13 block screenshots, 14 default burn time, 15 thread
 * auto-burn days, 16 the chat server URL, 17 the billing server URL, 18 the SOCKS proxy. Made with a backend it is the settings screen's callback: it reads the row's
 * value ("5m", "30d", "1h", a theme name, a switch) and hands the backend the change; made with a
 * value it is the change itself, applied to AppSettings.
 */
public final class SettingChange implements Function1 {

    public final byte kind;

    public final RealBackend backend;

    public final Object value;

    public SettingChange(RealBackend backend, byte kind) {
        this.kind = kind;
        this.backend = backend;
        this.value = null;
    }

    public SettingChange(byte kind, Object value) {
        this.kind = kind;
        this.backend = null;
        this.value = value;
    }

    @Override
    public final Object invoke(Object arg) {
        if (backend != null) {
            backend.updateAccount(new SettingChange(kind, parse(kind, arg)));
            return Unit.INSTANCE;
        }
        AppSettings s = (AppSettings) arg;
        Object v = value;
        switch (kind) {
            case 1:
                return AppSettings.copy$default(s, null, false, (Boolean) v, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, 262143 & ~4);
            case 3:
                return AppSettings.copy$default(s, null, false, false, null, null, false, (Boolean) v, null, null, null, null, null, null, null, null, null, null, null, 262143 & ~64);
            case 4:
                return AppSettings.copy$default(s, null, false, false, null, null, false, null, null, (Boolean) v, null, null, null, null, null, null, null, null, null, 262143 & ~256);
            case 5:
                return AppSettings.copy$default(s, (String) v, false, false, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, 262143 & ~1);
            case 6:
                return AppSettings.copy$default(s, null, false, false, null, null, false, null, null, null, null, null, null, null, null, null, null, (String) v, null, 262143 & ~65536);
            case 7:
                return AppSettings.copy$default(s, null, (Boolean) v, false, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, 262143 & ~2);
            case 8:
                return AppSettings.copy$default(s, null, false, false, null, null, false, null, (Boolean) v, null, null, null, null, null, null, null, null, null, null, 262143 & ~128);
            case 9:
                return AppSettings.copy$default(s, null, false, false, null, null, false, null, null, null, null, null, null, null, null, null, (Boolean) v, null, null, 262143 & ~32768);
            case 10:
                return AppSettings.copy$default(s, null, false, false, null, null, false, null, null, null, null, null, null, (Integer) v, null, null, null, null, null, 262143 & ~4096);
            case 11:
                return AppSettings.copy$default(s, null, false, false, null, null, false, null, null, null, null, null, (Integer) v, null, null, null, null, null, null, 262143 & ~2048);
            case 12:
                return AppSettings.copy$default(s, null, false, false, null, null, (Boolean) v, null, null, null, null, null, null, null, null, null, null, null, null, 262143 & ~32);
            case 13:
                return AppSettings.copy$default(s, null, false, false, null, null, false, null, null, null, (Boolean) v, null, null, null, null, null, null, null, null, 262143 & ~512);
            case 14:
                return AppSettings.copy$default(s, null, false, false, (Long) v, null, false, null, null, null, null, null, null, null, null, null, null, null, null, 262143 & ~8);
            case 16:
                return AppSettings.copy$default(s, null, false, false, null, null, false, null, null, null, null, null, null, null, (String) v, null, null, null, null, 262143 & ~8192);
            case 18:
                // The SOCKS proxy ("host:port"), or null for none.
                return AppSettings.copy$default(s, null, false, false, null, null, false, null, null, null, null, (String) v, null, null, null, null, null, null, null, 262143 & ~1024);
            case 17:
                // The billing server's URL.
                return AppSettings.copy$default(s, null, false, false, null, null, false, null, null, null, null, null, null, null, null, (String) v, null, null, null, 262143 & ~16384);
            default:
                return AppSettings.copy$default(s, null, false, false, null, (Integer) v, false, null, null, null, null, null, null, null, null, null, null, null, null, 262143 & ~16);
        }
    }

    /** The stored value for a settings row's value. */
    static Object parse(byte kind, Object row) {
        switch (kind) {
            case 5:
            case 6:
                return row;
            case 9:
                return !((Boolean) row);
            case 10:
                // "off" is 0: no auto-lock.
                return "off".equals(row) ? Integer.valueOf(0) : Integer.valueOf(amount((String) row));
            case 11:
            case 15:
                return "off".equals(row) || "never".equals(row) ? null : Integer.valueOf(amount((String) row));
            case 14: {
                String text = (String) row;
                if ("off".equals(text)) {
                    return null;
                }
                long unit;
                switch (text.charAt(text.length() - 1)) {
                    case 'm':
                        unit = 60L;
                        break;
                    case 'h':
                        unit = 3600L;
                        break;
                    case 'd':
                        unit = 86400L;
                        break;
                    default:
                        unit = 1L;
                        break;
                }
                return Long.valueOf(amount(text) * unit);
            }
            default:
                return row;
        }
    }

    /** The number in a value like "15m" or "30d". */
    static int amount(String text) {
        return Integer.parseInt(text.substring(0, text.length() - 1));
    }
}
