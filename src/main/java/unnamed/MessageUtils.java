package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;

import unnamed.ChatService.Notice;

/** Helpers of the home rows: unread count, time label, preview line and the newest notice. */
public final class MessageUtils {
    public static final MessageUtils INSTANCE = new MessageUtils();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneId.systemDefault());

    private MessageUtils() {
    }

    /** Incoming messages not read yet. */
    public static int unreadCount(List messages) {
        int n = 0;
        for (Object o : messages) {
            TimedEntry e = (TimedEntry) o;
            if (e.direction == MessageDirection.INCOMING && e.status != DeliveryStatus.READ) n++;
        }
        return n;
    }

    public static String formatTime(Instant time) {
        return time == null ? "" : TIME.format(time);
    }

    /** The text of a message, or its kind in brackets for media. */
    public static String preview(TimedEntry e) {
        switch (e.kind) {
            case VOICE:
                return "[voice]";
            case IMAGE:
                return "[image]";
            case FILE:
                return e.fileName != null ? "[file] " + e.fileName : "[file]";
            default:
                return e.text == null ? "" : e.text;
        }
    }

    public static Notice lastNotice(List messages) {
        return messages == null || messages.isEmpty() ? null : (Notice) messages.get(messages.size() - 1);
    }
}
