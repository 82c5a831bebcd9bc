package unnamed;

/**
 * What EventDispatcher case 2 makes of an InputState (its subclasses below): empty, a label with
 * its time and detail, or a message.
 */
public abstract class ExportState {
}

final class EmptyExportState extends ExportState {
    static final EmptyExportState INSTANCE = new EmptyExportState();
}

final class TimedExportState extends ExportState {
    final long time;
    final String detail;
    final String label;

    TimedExportState(long time, String detail, String label) {
        this.time = time;
        this.detail = detail;
        this.label = label;
    }
}

final class MessageExportState extends ExportState {
    final String message;

    MessageExportState(String message) {
        this.message = message;
    }
}

/** The clock EventDispatcher case 2 stamps a label-only state with: the time now in epoch milliseconds. */
final class LongValueProvider {
    static final LongValueProvider INSTANCE = new LongValueProvider();

    Object get() {
        return System.currentTimeMillis();
    }
}
