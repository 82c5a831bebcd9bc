// Compose runtime stand-in: a composition local key with the value it has where nothing provides one.
package unnamed;

import kotlin.jvm.functions.Function0;

public class ComposeLocal {
    public final Function0<?> defaultFactory;
    public final String name;

    public ComposeLocal(String name, Function0<?> defaultFactory) {
        this.name = name;
        this.defaultFactory = defaultFactory;
    }

    public Object defaultValue() {
        if (defaultFactory == null) {
            throw new IllegalStateException("CompositionLocal " + name + " not present");
        }
        return defaultFactory.invoke();
    }

    /** The value in force in the composition composing now. */
    public Object currentValue() {
        Composer composer = Composer.current;
        return composer != null ? composer.consume(this) : defaultValue();
    }

    @Override
    public String toString() {
        return "CompositionLocal(" + name + ")";
    }
}
