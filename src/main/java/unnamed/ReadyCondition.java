package unnamed;

public final class ReadyCondition implements c03 {
    public static final fs2 TYPE_TAG = new fs2((byte) 21);
    public final uv2 source;

    public ReadyCondition(uv2 source) {
        this.source = source;
    }

    @Override
    public final boolean y() {
        // source must be a to2, or the cast throws ClassCastException.
        return ((BaseMeasurer) this.source).node.isAttached;
    }
}
