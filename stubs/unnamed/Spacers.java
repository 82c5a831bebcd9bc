// Compose foundation layout stand-in (Spacer) for decompiled Java callers: a Spacer node that keeps
// its modifier (nothing is measured).
package unnamed;

import androidx.compose.ui.Modifier;

public final class Spacers {
    static final int SPACER_KEY = 0x5350;

    /** The spacer item at the bottom of a list (ActionDispatcher kind 22). */
    public static final ContentBlock BOTTOM = new ContentBlock(SPACER_KEY, false,
            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
                spacer((Composer) composer, Modifier.Companion);
                return UnitValue.value;
            });

    private Spacers() {
    }

    public static void spacer(Modifier modifier, Composer composer, int changed) {
        composer.startGroup(SPACER_KEY);
        ComposeNode node = composer.emit("Spacer");
        node.setModifier(modifier == null ? Modifier.Companion : modifier);
        composer.endNode();
        composer.endGroup();
    }

    public static void spacer(Composer composer, Modifier modifier) {
        spacer(modifier, composer, 0);
    }

    public static void add(Composer composer, Modifier modifier) {
        spacer(modifier, composer, 0);
    }

    public static void place(Composer composer, Modifier modifier) {
        spacer(modifier, composer, 0);
    }

    public static void addSpace(Composer composer, Modifier modifier) {
        spacer(modifier, composer, 0);
    }
}
