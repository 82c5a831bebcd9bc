package unnamed;

/**
 * The fixed rows (composable singletons) of the settings list that TaskLambda kind 5 lays out. Nothing in the first
 * commit builds that list and the rows' bodies are not in it, so they hold nothing.
 */
public final class StaticItems {
    public static ContentBlock firstItem;
    public static ContentBlock secondItem;
    public static ContentBlock thirdItem;
    public static ContentBlock fourthItem;
    public static ContentBlock fifthItem;
    public static ContentBlock sixthItem;
    public static ContentBlock seventhItem;
    public static ContentBlock eighthItem;
    public static ContentBlock lastItem;
    public static ContentBlock primaryEmptyItem;
    public static ContentBlock secondaryEmptyItem;

    private StaticItems() {
    }
}
