package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/** The texts the settings rows show for sizes, burn times and dates. */
public final class SizeFormatter {
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ROOT).withZone(ZoneId.systemDefault());

    private SizeFormatter() {
    }

    /** A byte count as B, KiB or MiB with one decimal, for example 2097112 -> "2.0 MiB". */
    public static String formatBytes(long bytes) {
        if (bytes < 1024L) {
            return bytes + " B";
        }
        if (bytes < 1024L * 1024L) {
            return String.format(Locale.ROOT, "%.1f KiB", bytes / 1024.0);
        }
        return String.format(Locale.ROOT, "%.1f MiB", bytes / (1024.0 * 1024.0));
    }

    /** A burn time in seconds in the rows' form: null -> "off", 5 -> "5s", 60 -> "1m", 3600 -> "1h", 86400 -> "1d". */
    public static String formatBurnSeconds(Long seconds) {
        if (seconds == null) {
            return "off";
        }
        long s = seconds;
        if (s > 0 && s % 86400L == 0) {
            return s / 86400L + "d";
        }
        if (s > 0 && s % 3600L == 0) {
            return s / 3600L + "h";
        }
        if (s > 0 && s % 60L == 0) {
            return s / 60L + "m";
        }
        return s + "s";
    }

    /** The day of an epoch-millisecond time, for example "2026-12-16". */
    public static String formatDate(long epochMillis) {
        return DATE.format(Instant.ofEpochMilli(epochMillis));
    }

    public static String formatDate(Instant instant) {
        return DATE.format(instant);
    }
}
