package unnamed;

/**
 * The members sheet's small actions on its states, by kind: 5 and 7 open the screenshot-policy and
 * burn-timer menus, 6 and 8 close them, 9 asks to burn the group; 3 opens the rename dialog with the
 * group's name in its field.
 */
public final class StateToggle implements Lambda0 {
    public final MutableLiveState state;
    public final ChannelState group;
    public final MutableLiveState open;
    public final byte kind;

    public StateToggle(MutableLiveState state, byte kind) {
        this(null, state, null, kind);
    }

    public StateToggle(ChannelState group, MutableLiveState state, MutableLiveState open, byte kind) {
        this.group = group;
        this.state = state;
        this.open = open;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 3) {
            state.setValue(group.name);
            open.setValue(Boolean.TRUE);
        } else {
            state.setValue(kind != 6 && kind != 8);
        }
        return UnitValue.INSTANCE;
    }
}
