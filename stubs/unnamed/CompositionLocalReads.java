// Compose UI stand-in: a modifier node's read of a composition local (currentValueOf): the value in
// force in the composition composing now, else the local's default.
package unnamed;

public final class CompositionLocalReads {
    private CompositionLocalReads() {
    }

    public static Object currentValueOf(BaseMeasurer node, ComposeLocal local) {
        return local.currentValue();
    }
}
