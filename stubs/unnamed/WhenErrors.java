// kotlin stdlib stand-in: the NoWhenBranchMatchedException thrower, handing on to Unreachable.fail.
package unnamed;

public final class WhenErrors {
    private WhenErrors() {
    }

    public static void noBranchMatched() {
        Unreachable.fail();
    }
}
