package unnamed;

/** A burn timer in seconds as the members sheet shows it: "off" for none, else its largest whole unit (5s, 1m, 1h, 1d). */
public final class DurationFormatter {
    public static final DurationFormatter INSTANCE = new DurationFormatter();

    private DurationFormatter() {
    }

    public static String format(Long seconds) {
        if (seconds == null || seconds <= 0L) {
            return "off";
        }
        long s = seconds;
        if (s % 86400L == 0L) {
            return s / 86400L + "d";
        }
        if (s % 3600L == 0L) {
            return s / 3600L + "h";
        }
        if (s % 60L == 0L) {
            return s / 60L + "m";
        }
        return s + "s";
    }
}
