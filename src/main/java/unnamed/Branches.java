package unnamed;

/** The "no other case" branch of an exhaustive switch, under the name MemberUpdate calls: Unreachable.fail. */
public final class Branches {
    private Branches() {
    }

    public static void unreachable() {
        Unreachable.fail();
    }
}
