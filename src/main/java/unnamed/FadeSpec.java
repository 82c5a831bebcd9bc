package unnamed;

/** The viewer's side effect: the backdrop's alpha and whether the system bars stay hidden (no window is drawn here). */
public final class FadeSpec implements LazyProvider {
    public final float alpha;
    public final boolean hideBars;

    public FadeSpec(float alpha, boolean hideBars) {
        this.alpha = alpha;
        this.hideBars = hideBars;
    }

    @Override
    public Object create() {
        return UnitValue.INSTANCE;
    }
}
