package unnamed;

/** A message row's menu flag: kind 6 (long press) opens the row's menu, kind 8 (dismiss) closes it. */
public final class FlagLambda implements LazyProvider {
    public final MutableLiveState flag;
    public final byte kind;

    public FlagLambda(MutableLiveState flag, byte kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object create() {
        flag.setValue(kind == 6);
        return UnitValue.INSTANCE;
    }
}
