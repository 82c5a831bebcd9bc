// Library stand-in: the marker class that each level of a handler's type chain is bound to, under the name TypeCheckThrower uses (same as TargetType).
package unnamed;

public final class TypeMarker {
}
