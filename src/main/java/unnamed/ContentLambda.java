/*
 * Two-argument function object that renders content through ContentViews.renderContent, using the
 * composer it is given and the flag, state and holder captured at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final boolean flag;
    public final ContentState state;
    public final ContentHolder holder;
    public final int index;

    public ContentLambda(boolean flag, ContentState state, ContentHolder holder, int index) {
        this.flag = flag;
        this.state = state;
        this.holder = holder;
        this.index = index;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        // The second argument is ignored; the changed value comes only from the captured index
        // with its lowest bit forced on, so index 4 becomes 5 before interleaving.
        int changed = Interleaving.interleaveBits(this.index | 1);
        ContentViews.renderContent(this.flag, this.state, this.holder, composer, changed);
        return UnitValue.INSTANCE;
    }
}
