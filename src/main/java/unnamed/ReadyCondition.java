package unnamed;

public final class ReadyCondition implements OwnerScope {
    public static final OwnerScopeCallback TYPE_TAG = new OwnerScopeCallback((byte) 21);
    public final DelegatableNode source;

    public ReadyCondition(DelegatableNode source) {
        this.source = source;
    }

    @Override
    public final boolean isValidOwnerScope() {
        // source must be a BaseMeasurer, or the cast throws ClassCastException.
        return ((BaseMeasurer) this.source).node.isAttached;
    }
}
