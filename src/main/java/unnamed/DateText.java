package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

/** Dates as the settings overview shows them: day, month and year in this phone's time zone. */
public final class DateText {
    public static final DateText INSTANCE = new DateText();

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("d MMM yyyy").withZone(ZoneId.systemDefault());

    /** A date and time, as the overview's backup row shows when the last backup was made. */
    public static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("d MMM yyyy HH:mm").withZone(ZoneId.systemDefault());

    private DateText() {
    }

    /** The day of a time in epoch milliseconds. */
    public static String format(long epochMillis) {
        return DAY.format(Instant.ofEpochMilli(epochMillis));
    }
}
