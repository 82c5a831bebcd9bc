package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dranenor.app.MainActivity;

/** The biometric prompt a screen shows (its activity and texts), remembered across recompositions. */
public final class Biometrics {
    private Biometrics() {
    }

    public static PromptPolicy rememberPrompt(String title, String subtitle, String negativeText, Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.EMPTY || !title.equals(((PromptPolicy) remembered).title)) {
            remembered = new PromptPolicy(context instanceof MainActivity ? (MainActivity) context : null, title, subtitle, negativeText);
            composer.updateRememberedValue(remembered);
        }
        return (PromptPolicy) remembered;
    }
}
