package unnamed;

// Compose/library stand-in (ActionDispatcher kind 18): a Play services client connecting with a request.
public class ConnectionClient {
    public void connect(ConnectionRequest request, Object context) {
    }
}
