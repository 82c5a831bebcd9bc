// Compose/Kotlin stand-in under the chat screen's (ChatRenderer.kt) name: lenient format and clickable.
package unnamed;

import androidx.compose.ui.Modifier;

public final class UiUtils {
    public static String lenientFormat(Object[] args, String template) {
        return MediaScrubber.lenientFormat(args, template);
    }

    public static Modifier clickable(Modifier modifier, InteractionSource source, boolean unused, kotlin.jvm.functions.Function0 onClick, int defaults) {
        return Clickables.clickable(modifier, source, unused, onClick, defaults);
    }
}
