// Compose UI stand-in (renderer stand-in, no drawing): the Android view that holds a composition.
// It composes its content once attached, recomposes the root on the main looper when a state
// changes, prints its node tree as indented text and acts on a node (click, toggle, type).
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.List;

public class ComposeHostView extends FrameLayout {
    /** The view group that holds the android views of the composition (this view). */
    public ComposeHostView getAndroidViewsHandler$ui() {
        return this;
    }

    public final Composer composer = new Composer();
    private Object content;
    private Object parentContext;
    private volatile boolean scheduled;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ComposeHostView(Context context) {
        this(context, null);
    }

    public ComposeHostView(Context context, AttributeSet attrs) {
        super(context, attrs);
        composer.invalidation = this::scheduleRecompose;
        composer.provideHostLocal(AndroidCompositionLocals_androidKt.LocalView, this);
        composer.provideHostLocal(AndroidCompositionLocals_androidKt.LocalContext, context);
        composer.provideHostLocal(AndroidCompositionLocals_androidKt.LocalConfiguration, context.getResources().getConfiguration());
        composer.provideHostLocal(AndroidCompositionLocals_androidKt.LocalLifecycleOwner, context);
        composer.provideHostLocal(CompositionLocals.LocalDensity,
                new DensityImpl(context.getResources().getDisplayMetrics().density, context.getResources().getConfiguration().fontScale));
        composer.provideHostLocal(CompositionLocals.LocalLayoutDirection,
                context.getResources().getConfiguration().getLayoutDirection() == LAYOUT_DIRECTION_RTL ? LayoutDirection.Rtl : LayoutDirection.Ltr);
    }

    public void setParentCompositionContext(Object parent) {
        this.parentContext = parent;
    }

    /** Sets the content (a composable of (composer, changed)); it composes once the view is attached. */
    public void setContent(Object content) {
        this.content = content;
        if (isAttachedToWindow()) {
            composeNow();
        }
    }

    public Object getContent() {
        return content;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        composer.register();
        composeNow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        composer.dispose();
    }

    /** Composes the root now. */
    public void composeNow() {
        scheduled = false;
        composer.compose(content);
    }

    /** Posts one recomposition of the root to the main looper. */
    public void scheduleRecompose() {
        if (scheduled) {
            return;
        }
        scheduled = true;
        handler.post(() -> {
            if (scheduled) {
                composeNow();
            }
        });
    }

    public ComposeNode getRootNode() {
        return composer.rootNode;
    }

    /** The node tree as indented text: one node a line, with its text, description, value and actions. */
    public String dumpTree() {
        StringBuilder out = new StringBuilder();
        composer.rootNode.dump(out, 0);
        return out.toString();
    }

    /** The first node whose text or content description is label, or else contains it. */
    public ComposeNode findNode(String label) {
        ComposeNode node = composer.rootNode.find(label);
        if (node == null) {
            List<ComposeNode> all = new ArrayList<>();
            composer.rootNode.findAll(label, all);
            node = all.isEmpty() ? null : all.get(0);
        }
        return node;
    }

    private ComposeNode require(String label) {
        ComposeNode node = findNode(label);
        if (node == null) {
            throw new IllegalArgumentException("no node \"" + label + "\" in:\n" + dumpTree());
        }
        return node;
    }

    /** Clicks the node found by its text or description (or the clickable node around it). */
    public boolean click(String label) {
        return require(label).click();
    }

    /** Long-presses the node found by its text or description (or the node around it that takes a long press). */
    public boolean longClick(String label) {
        return require(label).longClick();
    }

    /** Sends a back press to the composition's innermost enabled back handler. */
    public boolean back() {
        return composer.back();
    }

    public boolean toggle(String label) {
        return require(label).toggle();
    }

    /** Types text into the text field found by its label, description or current value. */
    public boolean type(String label, String text) {
        return require(label).type(text);
    }
}
