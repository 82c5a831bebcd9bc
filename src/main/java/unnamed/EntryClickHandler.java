package unnamed;

import kotlin.Unit;

/** The click of an AppComponents entry row: runs the entry's own action, then the row's onClick. */
public final class EntryClickHandler implements LazyProvider {
    public final byte kind;
    public final NavEntry entry;
    public final LazyProvider onClick;

    public EntryClickHandler(NavEntry entry, LazyProvider onClick, byte kind) {
        this.kind = kind;
        this.entry = entry;
        this.onClick = onClick;
    }

    @Override
    public Object create() {
        if (entry.action != null) {
            entry.action.invoke();
        }
        onClick.create();
        return Unit.INSTANCE;
    }
}
