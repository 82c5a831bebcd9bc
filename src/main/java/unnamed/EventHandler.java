/*
 * Callback that receives an inbound frame through handle.
 */
package unnamed;

public interface EventHandler {
    void handle(InboundFrame frame);
}
