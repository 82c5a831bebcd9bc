package unnamed;

/**
 * The default (empty) actions of the app's composables, by kind: invoking one does nothing. Kind
 * 21 is the home bar's "New note" button, which the first commit gives no other action.
 */
public final class DefaultLambdas implements LazyProvider {
    public final byte kind;

    public DefaultLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object create() {
        return UnitValue.INSTANCE;
    }
}
