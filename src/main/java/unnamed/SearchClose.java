/*
 * Resets two pieces of sheet state together: the open flag to false and the query to the empty
 * string. Reopening therefore starts with no query.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Closes the chat search sheet and clears its query. */
public final class SearchClose implements Function0<Unit> {
    public final MutableLiveState open;
    public final MutableLiveState query;
    public final byte kind;

    public SearchClose(MutableLiveState open, MutableLiveState query, byte kind) {
        this.open = open;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        open.setValue(false);
        query.setValue("");
        return Unit.INSTANCE;
    }
}
