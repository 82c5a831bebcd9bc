// Stands in for the renamed CameraX Config.Option: a typed, named option with a default.
package unnamed;

public final class Option {
    public final String id;
    public final Class valueClass;
    public final Object defaultValue;

    public Option(String id, Class valueClass, Object defaultValue) {
        this.id = id;
        this.valueClass = valueClass;
        this.defaultValue = defaultValue;
    }
}
