/*
 * Runs the owner's hook and then the wrapped action on each create call, returning the unit value
 * rather than either call's result.
 */
package unnamed;

public final class BranchingAction implements LazyProvider {

    public final byte mode;
    public final ScopedValueCache owner;
    public final LazyProvider action;

    public BranchingAction(ScopedValueCache owner, LazyProvider action, byte mode) {
        this.mode = mode;
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final Object create() {
        // Any mode value takes the same path: hook first, then action.
        switch (this.mode) {
            case 0:
                owner.hook.create();
                action.create();
                return UnitValue.INSTANCE;
            default:
                owner.hook.create();
                action.create();
                return UnitValue.INSTANCE;
        }
    }
}
