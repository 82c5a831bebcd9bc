// Library stand-in: the timing constant that ValueFactory kind 14 puts in a FadeConfig; nothing in the app creates that kind.
package unnamed;

public final class Timing {
    public static final Timing DEFAULT = new Timing();

    private Timing() {
    }
}
