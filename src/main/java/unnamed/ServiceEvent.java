package unnamed;

/** What the chat server connection reports: connected, a message, a binary chunk, or gone. */
public abstract class ServiceEvent {
}
