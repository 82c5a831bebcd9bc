package unnamed;

/**
 * The pasted-code row under the name its restart lambda (ChannelInvocation) calls: a hint, a
 * field and the button that hands the typed text to onSubmit (LinkWidgets.pasteField).
 */
public final class CommonUiKt {
    private CommonUiKt() {
    }

    public static void TextRow(String hint, String placeholder, String buttonLabel, OneArgFunction onSubmit, Composer composer, int changed) {
        LinkWidgets.pasteField(hint, placeholder, buttonLabel, onSubmit, composer, changed);
    }
}
