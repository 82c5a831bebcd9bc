// Compose foundation stand-in: rememberLazyListState under the chat screen's name.
package unnamed;

public final class ListStates {
    private ListStates() {
    }

    public static ListScrollState remember(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = new ListScrollState();
            composer.updateRememberedValue(remembered);
        }
        return (ListScrollState) remembered;
    }
}
