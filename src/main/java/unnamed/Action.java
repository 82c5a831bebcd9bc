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
        return UnitValue.INSTANCE;
    }
}
