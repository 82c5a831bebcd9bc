package unnamed;

// Compose/library stand-in (ActionDispatcher kind 18): a Play services connection request.
public class ConnectionRequest {
}
