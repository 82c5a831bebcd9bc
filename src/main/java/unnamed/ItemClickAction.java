package unnamed;

/** A settings list row's click: hands on to the list's click callback (kinds 3 and 4: primary and secondary rows). */
public final class ItemClickAction implements LazyProvider {
    public final Callback0 onItemClick;
    public final byte kind;

    public ItemClickAction(Callback0 onItemClick, byte kind) {
        this.onItemClick = onItemClick;
        this.kind = kind;
    }

    @Override
    public Object create() {
        onItemClick.invoke();
        return UnitValue.INSTANCE;
    }
}
