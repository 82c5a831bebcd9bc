// Library stand-in: one update handed to an UpdateListener.
package unnamed;

public class Update {
}
