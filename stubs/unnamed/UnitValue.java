// kotlin stdlib stand-in: the Unit value.
package unnamed;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();
    public static final UnitValue value = INSTANCE;

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
