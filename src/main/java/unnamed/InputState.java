package unnamed;

/**
 * The state EventDispatcher case 2 reads (its subclasses below): empty, closed, a label only, a
 * label with its time and detail, or a message. Nothing in the build emits one yet.
 */
public abstract class InputState {
}

final class EmptyInputState extends InputState {
    static final EmptyInputState INSTANCE = new EmptyInputState();
}

final class ClosedInputState extends InputState {
}

final class LabelInputState extends InputState {
    final String label;

    LabelInputState(String label) {
        this.label = label;
    }
}

final class TimedInputState extends InputState {
    final long time;
    final String detail;
    final String label;

    TimedInputState(long time, String detail, String label) {
        this.time = time;
        this.detail = detail;
        this.label = label;
    }
}

final class MessageInputState extends InputState {
    final String message;

    MessageInputState(String message) {
        this.message = message;
    }
}
