package unnamed;

/** A chat action refused; its message is the text the screen shows (for example "ERR: group is full (20)"). */
public class ChatException extends RuntimeException {
    public ChatException(String message) {
        super(message);
    }
}
