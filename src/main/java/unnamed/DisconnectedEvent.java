package unnamed;

/** The WebSocket to the chat server is gone: closed (ShutdownEvent) or failed (TimeoutEvent). */
public abstract class DisconnectedEvent extends ServiceEvent {
}
