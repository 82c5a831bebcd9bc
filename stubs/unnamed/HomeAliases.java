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

/** Arrangement.spacedBy(space, alignment). */
final class el {
    final SpacedArrangement arrangement;

    el(float space, o alignment) {
        arrangement = new SpacedArrangement(space, alignment);
    }
}

/** The alignment a spaced arrangement places its children by (start). */
final class o {
}

/** A node setter (policy, locals, key hash, modifier). */
interface mg extends Function2<ComposeNode, Object, Unit> {
}

/** The node factory. */
interface p42 extends Function0<ComposeNode> {
}



/** A measure policy (row, column or box), kept on the node. */
final class gk3 {
    final RowPolicy policy;

    gk3(RowPolicy policy) {
        this.policy = policy;
    }
}

final class oj0 {
    final ColumnPolicy policy;

    oj0(ColumnPolicy policy) {
        this.policy = policy;
    }
}

final class yi2 {
    final Object policy;

    yi2(Object policy) {
        this.policy = policy;
    }
}

/** Alignment.Vertical / Alignment.Horizontal / Arrangement.Vertical / Shape / TextStyle / FontWeight. */
final class ru {
    final Object alignment;

    ru(Object alignment) {
        this.alignment = alignment;
    }
}

final class qu {
    final Object alignment;

    qu(Object alignment) {
        this.alignment = alignment;
    }
}

final class su {
    final Object alignment;

    su(Object alignment) {
        this.alignment = alignment;
    }
}

final class cl {
    final Object arrangement;

    cl(Object arrangement) {
        this.arrangement = arrangement;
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

/** Node updates: set(setter, composer, value) and the key-hash reconcile. */
final class m36 {
    static void c(mg setter, Composer composer, Object value) {
        if (value instanceof gk3) value = ((gk3) value).policy;
        else if (value instanceof oj0) value = ((oj0) value).policy;
        else if (value instanceof yi2) value = ((yi2) value).policy;
        NodeUpdater.set(setter, composer, value);
    }

    static void b(Composer composer) {
        NodeUpdater.reconcile(composer);
    }
}

/** Node setters and alignments. */
final class bi0 {
    static final mg U0 = UiConstants.SET_MEASURE_POLICY::invoke;
    static final mg T0 = UiConstants.SET_LOCALS::invoke;
    static final mg V0 = UiConstants.SET_KEY_HASH::invoke;
    static final mg S0 = UiConstants.SET_MODIFIER::invoke;
    static final ru L0 = new ru(UiConstants.CENTER_VERTICALLY);
    static final qu N0 = new qu(UiConstants.START);
    static final su F0 = new su(UiConstants.CENTER);
}

/** The layout node factory. */
final class i82 {
    static final p42 s1 = LayoutNodes.FACTORY::invoke;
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

/** Alignment.Center, ContentScale.Fit, the box policy. */
final class mp0 {
    static final Object a = new LayoutElement("Fit");
}

/** The box measure policy (top start), in the yi2 wrapper the callers cast it to. */
final class vb {
    static final yi2 h = new yi2(Boxes.measurePolicy(UiConstants.TOP_START, false));
}

/** Column / row measure policies and arrangements. */
final class mj0 {
    static oj0 a(Object arrangement, qu alignment, Composer composer, int changed) {
        return new oj0(Columns.measurePolicy(arrangement instanceof el ? ((el) arrangement).arrangement
                : arrangement instanceof cl ? ((cl) arrangement).arrangement : arrangement, alignment.alignment, composer, changed));
    }
}

final class fk3 {
    static gk3 a(Object arrangement, ru alignment, Composer composer, int changed) {
        return new gk3(Rows.measurePolicy(arrangement instanceof el ? ((el) arrangement).arrangement : arrangement,
                alignment.alignment, composer, changed));
    }
}

final class bs2 {
    static final Object a = Arrangements.ROW_START;
    static final cl b = new cl(Arrangements.COLUMN_TOP);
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
