// Compose stand-in names (renamed Compose runtime/ui/foundation and Kotlin stdlib members) as HomeScreenKt calls them; each hands on to the Compose stand-in.
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.LayoutElement;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** A painter, and a bitmap painter over a BitmapImage. */
class Painter {
}

final class BitmapPainter extends Painter {
    final BitmapImage image;
    final long size;
    /** The filter quality (FilterQuality): 1 when the caller asks for it, else 0. */
    int filterQuality;

    BitmapPainter(BitmapImage image, long size) {
        this.image = image;
        this.size = size;
    }
}

/** ContentScale.Fit. */
final class ContentScales {
    static final Object FIT = new LayoutElement("Fit");
}

/** rememberCoroutineScope(): a scope on the composer's main-looper context. */
final class CoroutineScopes {
    static kotlinx.coroutines.CoroutineScope rememberCoroutineScope(Composer composer) {
        kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(composer.parentContext);
        return scope::getCoroutineContext;
    }
}

/** Kotlin collections' plus and sortedWith, each into a new ArrayList (sortedWith too for no or one item). */
final class KotlinLists {
    @SuppressWarnings("unchecked")
    static List plus(Collection a, Iterable b) {
        ArrayList out = new ArrayList(a);
        for (Object o : b) out.add(o);
        return out;
    }

    @SuppressWarnings("unchecked")
    static List sortedWith(Iterable items, Comparator comparator) {
        ArrayList out = new ArrayList();
        for (Object o : items) out.add(o);
        out.sort(comparator);
        return out;
    }
}

/** Compose and Kotlin helpers under the names the home rows call. */
final class Outlines {
    static void applyKeyHash(int hash, Composer composer, Object setter, Composer applier) {
        ComposeHelpers.setKeyHash(hash, composer, setter, applier);
    }

    static String concat(String a, String b) {
        return a + b;
    }

    static InteractionState newInteractionSource(Composer composer) {
        return ComposeHelpers.newInteractionSource(composer);
    }
}

/** String templates of the home rows. */
