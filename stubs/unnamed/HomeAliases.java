// Compose and Kotlin stand-ins the home screen uses that have no other stand-in: a painter and a bitmap
// painter, ContentScale.Fit, rememberCoroutineScope, and Kotlin's plus and sortedWith into new lists.
package unnamed;

import androidx.compose.ui.LayoutElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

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
