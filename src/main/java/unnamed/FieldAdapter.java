/*
 * StateSpec that creates DelegatingHandler nodes carrying a Function1 callback and, on update,
 * moves its callback into an existing node instead of replacing the node; equality rests on that
 * callback alone.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class FieldAdapter extends StateSpec {
    public final Function1 target;

    public FieldAdapter(Function1 target) {
        this.target = target;
    }

    @Override
    public final BaseMeasurer createState() {
        DelegatingHandler handler = new DelegatingHandler();
        handler.callback = this.target;
        return handler;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FieldAdapter)) return false;
        Function1 otherTarget = ((FieldAdapter) other).target;
        // Reference comparison: two adapters wrapping equal but distinct function objects count as
        // different.
        return this.target == otherTarget;
    }

    /**
     * The node must be one built by createState, or the cast throws ClassCastException.
     */
    @Override
    public final void update(BaseMeasurer node) {
        ((DelegatingHandler) node).callback = this.target;
    }

    @Override
    public final int hashCode() {
        return this.target.hashCode();
    }
}
