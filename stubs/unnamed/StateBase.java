// Library stand-in: the state interface that GroupState extends.
package unnamed;

public interface StateBase {
}
