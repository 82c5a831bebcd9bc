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

/** Modifier as the rows declare it; c(other) = then(other). */
interface uo2 extends Modifier {
    default uo2 c(Modifier other) {
        return of(then(other));
    }

    static uo2 of(Modifier modifier) {
        return modifier instanceof uo2 ? (uo2) modifier : new ModifierRef(modifier);
    }
}

/** A stand-in modifier seen as uo2: the chain of one part. */
class ModifierRef implements uo2, NodeSemantics.Chain {
    final Modifier part;

    ModifierRef(Modifier part) {
        this.part = part;
    }

    @Override
    public Object outerPart() {
        return part;
    }

    @Override
    public Object innerPart() {
        return Modifier.Companion;
    }

    @Override
    public String toString() {
        return part.toString();
    }
}

/** The empty Modifier. */
final class ro2 extends ModifierRef {
    static final ro2 a = new ro2();

    private ro2() {
        super(Modifier.Companion);
    }
}

/** fillMaxWidth / fillMaxSize. */
final class fe1 extends ModifierRef {
    fe1(FillElement fill) {
        super(fill);
    }
}

/** Modifier.weight(weight, fill) in a row or column. */
final class y82 extends ModifierRef {
    y82(float weight, boolean fill) {
        super(new LayoutElement("weight", weight, fill));
    }
}

final class yt1 {
    final String name;

    yt1(String name) {
        this.name = name;
    }
}

final class jd4 {
    final TextStyleSpec spec;

    jd4(TextStyleSpec spec) {
        this.spec = spec;
    }
}

final class fk1 {
    static final fk1 G0 = new fk1(TextWeight.BOLD);
    static final fk1 H0 = new fk1(TextWeight.MEDIUM);
    final TextWeight weight;

    private fk1(TextWeight weight) {
        this.weight = weight;
    }
}

/** A coroutine scope remembered by a composable (rememberCoroutineScope). */
interface mr0 extends kotlinx.coroutines.CoroutineScope {
}

/** A restart scope: never handed out (the root recomposes whole). */
final class yd3 {
    Object d;

    void e(Object block) {
        d = block;
    }
}

/** A painter, an image bitmap and a bitmap painter. */
class p03 {
}

class rc {
    final android.graphics.Bitmap a;

    rc(android.graphics.Bitmap a) {
        this.a = a;
    }
}

final class pw extends p03 {
    final rc image;
    final long size;
    int g;

    pw(rc image, long size) {
        this.image = image;
        this.size = size;
    }
}

/** Modifier materialization. */
final class k26 {
    static uo2 d(Composer composer, Modifier modifier) {
        return uo2.of(ModifierMaterializer.materialize(composer, modifier));
    }
}

/** Padding modifiers. */
final class cj5 {
    static uo2 d(Modifier m, float all) {
        return uo2.of(PaddingModifiers.padding(m, all));
    }

    static uo2 e(Modifier m, float horizontal, float vertical) {
        return uo2.of(PaddingModifiers.padding(m, horizontal, vertical));
    }

    /** padding(horizontal, vertical) with defaults (bit 2: vertical 0). */
    static uo2 f(Modifier m, float horizontal, float vertical, int defaults) {
        return uo2.of(PaddingModifiers.padding(m, horizontal, (defaults & 2) != 0 ? 0f : vertical));
    }

    static uo2 g(Modifier m, float start, float top, float end, float bottom) {
        return uo2.of(m.then(new LayoutElement("padding", start, top, end, bottom)));
    }

    /** padding(start, top, end, bottom) with defaults (bits 1, 4, 8: start, end, bottom 0). */
    static uo2 h(Modifier m, float start, float top, float end, int defaults) {
        return g(m, (defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top, (defaults & 4) != 0 ? 0f : end, 0f);
    }
}

/** Size modifiers. */
final class by3 {
    static final fe1 a = new fe1(SizeModifiers.FILL_WIDTH);
    static final fe1 c = new fe1(SizeModifiers.FILL_SIZE);

    static uo2 b(Modifier m) {
        return uo2.of(m.then(SizeModifiers.FILL_SIZE));
    }

    static uo2 c(Modifier m) {
        return uo2.of(m.then(SizeModifiers.FILL_WIDTH));
    }

    static uo2 k(float width) {
        return uo2.of(SizeModifiers.width(width));
    }
}

/** Background modifiers. */
final class g45 {
    static uo2 b(Modifier m, long color, yt1 shape) {
        return uo2.of(BackgroundModifiers.background(color, m));
    }

    static uo2 c(long color, Modifier m) {
        return uo2.of(BackgroundModifiers.background(color, m));
    }
}

/** Shapes. */
final class tk5 {
    static final yt1 a = new yt1("Rectangle");
}

/** Semantics modifier. */
final class ms3 {
    static uo2 a(Modifier m, Function1 block) {
        return uo2.of(SemanticsModifiers.semantics(m, block));
    }
}

/** Clickable modifier. */
final class t45 {
    static uo2 b(Modifier m, InteractionState source, boolean indication, Function0 onClick, int defaults) {
        return uo2.of(Clickables.clickable(m, source, indication, onClick, defaults));
    }
}

/** Painter modifier, and clip to bounds. */
final class ej5 {
    static uo2 b(Modifier m, p03 painter, Object alignment, int defaults) {
        return uo2.of(m.then(new LayoutElement("paint", painter)));
    }
}

final class s16 {
    static uo2 c(Modifier m) {
        return uo2.of(m.then(new LayoutElement("clipToBounds")));
    }
}

/** ContentScale.Fit. */
final class ContentScales {
    static final Object FIT = new LayoutElement("Fit");
}

/** Text(...). */
final class oc4 {
    static void b(String text, Modifier modifier, long color, long fontSize, long letterSpacing, Object decoration,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, jd4 style, Composer composer,
            int changed, int changed1, int defaults) {
        TextViews.plain(text, modifier == null ? Modifier.Companion : modifier, color, fontSize, letterSpacing, decoration,
                lineHeight, overflow, softWrap, maxLines, minLines, style == null ? null : style.spec, composer, changed,
                changed1, defaults);
    }
}

/** rememberCoroutineScope(): a scope on the composer's main-looper context. */
final class we5 {
    static mr0 g(Composer composer) {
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
