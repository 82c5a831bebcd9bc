// Library stand-in: one frame received from the other side, handed to an EventHandler.
package unnamed;

public interface InboundFrame {
}
