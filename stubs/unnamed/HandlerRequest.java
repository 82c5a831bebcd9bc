// Library stand-in: a request handed to RequestHandlers.
package unnamed;

public interface HandlerRequest {
}
