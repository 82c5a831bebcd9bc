// Library stand-in: told whether something is available (ActionConsumer kind 0 passes the answer 1 as true).
package unnamed;

public interface Callback {
    void setAvailable(boolean available);
}
