package unnamed;

/** A click that does nothing (a message row's plain tap; its long press opens the menu). */
public final class NoopLambda implements LazyProvider {
    public final byte kind;

    public NoopLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object create() {
        return UnitValue.INSTANCE;
    }
}
