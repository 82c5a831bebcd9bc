package unnamed;

public abstract class Defaults2 {
    /**
     * The same object as Policy.DEFAULT, so identity checks against either match.
     */
    public static final Policy EMPTY_CONTEXT = Policy.DEFAULT;
}
