// Library stand-in: handles one request (HandlerList fans a request out to several).
package unnamed;

public interface RequestHandler {
    void handle(HandlerRequest request);
}
