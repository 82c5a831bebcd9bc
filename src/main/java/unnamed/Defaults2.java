package unnamed;

public abstract class Defaults2 {
    /**
     * The same object as LocalsMap.EMPTY, so identity checks against either match.
     */
    public static final LocalsMap EMPTY_CONTEXT = LocalsMap.EMPTY;
}
