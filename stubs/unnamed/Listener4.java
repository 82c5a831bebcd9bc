// Library stand-in: the listener interface that Listener and IntrinsicMeasurePolicy extend.
package unnamed;

public interface Listener4 {
}
