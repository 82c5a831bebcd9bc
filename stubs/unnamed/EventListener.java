// Library stand-in: the listener interface that UpdateListener extends.
package unnamed;

public interface EventListener {
}
