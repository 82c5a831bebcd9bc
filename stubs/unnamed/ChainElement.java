// Library stand-in: the marker class that each level of a handler's type chain is bound to (same as TargetType).
package unnamed;

public final class ChainElement {
}
