/*
 * Runs the stored callback with the draw scope and then draws the node's content, so the
 * callback's drawing sits underneath the content.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackDelegate extends BaseMeasurer implements DrawNode {
    public Function1 callback;

    @Override
    public final void draw(DrawContentScope scope) {
        this.callback.invoke(scope);
        scope.drawContent();
    }
}
