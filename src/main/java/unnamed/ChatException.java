package unnamed;

/** A chat action refused; its message is the text the screen shows (for example "ERR: group is full (20)"). */
public class ChatException extends RuntimeException {
    public ChatException(String message) {
        super(message);
    }

    /** The message under the name BackendSyncRoutine reads. */
    public String getDetail() {
        return getMessage();
    }
}
