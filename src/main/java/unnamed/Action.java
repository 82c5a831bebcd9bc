package unnamed;

/**
 * A composable lambda (composer, changed) chosen by kind. Kind 9 is MainActivity's root content:
 * the boot, auth or home screen for the backend's boot state.
 */
public final class Action implements Callback2 {

    public final byte kind;

    public final Object first;

    public final Object second;

    public final Object third;

    public Action(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        if (kind == 9) {
            // The root content: boot, auth or the app for the backend's boot state; the auth
            // screen shows the payload of an opened dranenor:// link (the invite token).
            RealBackend backend = (RealBackend) first;
            AppGraph graph = (AppGraph) third;
            MutableLiveState link = FlowStates.collect(graph.links.linkState, (Composer) composer);
            StateValue inviteToken = () -> link.getValue() instanceof LinkTarget ? ((LinkTarget) link.getValue()).payload : null;
            return new AppBootContent(backend, graph.links, backend.bootState, inviteToken, (byte) 1).invoke(composer, changed);
        }
        return UnitValue.INSTANCE;
    }
}
