// Library stand-in: the marker class that each level of a handler's type chain is bound to.
package unnamed;

public final class TargetType {
}
