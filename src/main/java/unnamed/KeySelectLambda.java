package unnamed;

/** A tap on an overview row with a setting (kind 14): hands the row's setting to onSelect. */
public final class KeySelectLambda implements ActionCallback {
    public final UiCallback onSelect;
    public final SettingKey key;
    public final byte kind;

    public KeySelectLambda(UiCallback onSelect, SettingKey key, byte kind) {
        this.onSelect = onSelect;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object create() {
        onSelect.invoke(key);
        return UnitValue.INSTANCE;
    }
}
