package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The dead-man switch: armed with the days setting at each unlock, it reports expiry once that
 * many days pass without one; the backend then wipes the account.
 */
public final class WipeTimer {

    final SharedPreferences prefs;

    public WipeTimer(Context context) {
        this.prefs = context.getSharedPreferences("dranenor.deadman", Context.MODE_PRIVATE);
    }

    /** Arms the switch for days (null disarms it) counted from now. */
    public void configure(Integer days) {
        if (days == null || days <= 0) {
            clear();
        } else {
            prefs.edit().putInt("days", days).putLong("unlocked", System.currentTimeMillis()).apply();
        }
    }

    public void clear() {
        prefs.edit().clear().apply();
    }

    /** Whether the armed days have passed since the last unlock. */
    public boolean expired(long now) {
        int days = prefs.getInt("days", 0);
        long unlocked = prefs.getLong("unlocked", 0L);
        return days > 0 && unlocked > 0 && now - unlocked >= days * 86_400_000L;
    }
}
