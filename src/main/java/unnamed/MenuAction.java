package unnamed;

import kotlin.Unit;

/**
 * The message menu's details (kind 0), delete for me (1) and delete for all or both (2) entries:
 * each hands the message to its screen state (the details sheet or the delete confirmation) and
 * closes the menu.
 */
public final class MenuAction implements LazyProvider {
    public final TimedEntry message;
    public final MutableLiveState target;
    public final MutableLiveState menuState;
    public final byte kind;

    public MenuAction(TimedEntry message, MutableLiveState target, MutableLiveState menuState, byte kind) {
        this.message = message;
        this.target = target;
        this.menuState = menuState;
        this.kind = kind;
    }

    @Override
    public Object create() {
        target.setValue(message);
        menuState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
