package unnamed;

import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The settings screens' shared widgets: the top bar, a text button, a divider and a terminal dialog. */
public final class AppWidgets {
    private AppWidgets() {
    }

    /** A bar across the top holding content (a composable of (composer, changed)), such as the back button. */
    public static void topBar(Object content, TopBarStyles style, Object actions, Composer composer, int changed, int defaults) {
        composer.startGroup(0x5442);
        composer.emit("TopBar");
        ContentBlock.invokeComposable(content, composer, 0);
        if (actions != null) {
            ContentBlock.invokeComposable(actions, composer, 0);
        }
        composer.endNode();
        composer.endGroup();
    }

    /** A text button: its label, which calls onClick when tapped; contentLabel, when given, describes it. */
    public static void textButton(String label, int size, Modifier modifier, Object weight, long color, boolean underline, boolean disabled,
            String contentLabel, Function0 onClick, Composer composer, int changed, int defaults) {
        composer.startGroup(0x5442 + 1);
        ComposeNode node = composer.emit("Button");
        node.setModifier(modifier == null ? Modifier.Companion : modifier);
        node.text = label;
        node.contentDescription = contentLabel;
        node.onClick = onClick;
        composer.endNode();
        composer.endGroup();
    }

    public static void divider(float thickness, Modifier modifier, Composer composer, int changed, int defaults) {
        Dividers.divider(thickness, modifier, composer, changed, defaults);
    }

    /**
     * A dialog with a title, a message, optional input content and its buttons; a button runs its
     * action and then closes the dialog through onDismiss, as back does.
     */
    public static void dialog(String title, String message, List buttons, Function0 onDismiss, Object content, Composer composer, int changed, int defaults) {
        Function2 body = (c, ch) -> {
            Composer inner = (Composer) c;
            TextViews.plain(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, inner, 0, 0, 131066);
            TextViews.plain(message, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, inner, 0, 0, 131066);
            if (content != null) {
                ContentBlock.invokeComposable(content, inner, 0);
            }
            for (Object item : buttons) {
                DialogButton button = (DialogButton) item;
                textButton(button.getLabel(), 13, null, null, 0L, false, false, null, (LazyProvider) () -> {
                    button.getOnClick().invoke();
                    return onDismiss.invoke();
                }, inner, 0, 0);
            }
            return Unit.INSTANCE;
        };
        DialogHost.show(onDismiss, null, body, composer, changed);
    }
}
