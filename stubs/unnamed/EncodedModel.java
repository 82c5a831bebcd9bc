// Library stand-in: the marker class that each level of a handler's type chain is bound to, under the name ErrorHandler2 uses (same as TargetType).
package unnamed;

public final class EncodedModel {
}
