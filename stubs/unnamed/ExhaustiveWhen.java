// Kotlin stdlib stand-in: the throw of a when with no matching branch, under the decompiled caller's name; hands on to Unreachable.fail.
package unnamed;

public final class ExhaustiveWhen {
    private ExhaustiveWhen() {
    }

    public static void fail() {
        Unreachable.fail();
    }
}
