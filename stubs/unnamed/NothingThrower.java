// Kotlin stand-in: reached where a call that returns Nothing came back (KotlinNothingValueException).
package unnamed;

public final class NothingThrower {
    private NothingThrower() {
    }

    public static void fail() {
        throw new kotlin.KotlinNothingValueException();
    }
}
