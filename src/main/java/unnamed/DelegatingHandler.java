/*
 * Draw node that forwards every dispatched DrawTarget to a replaceable Function1 callback, which
 * must be set before dispatch.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DelegatingHandler extends BaseMeasurer implements DrawNode {
    public Function1 callback;

    @Override
    public final void dispatch(DrawTarget event) {
        this.callback.invoke(event);
    }
}
