// Compose UI stand-in: a modifier local (ProvidableModifierLocal): a key whose value a modifier provides
// to the nodes below it, with the factory of the value read where none is provided.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProvidableValue {
    public final Function0 defaultFactory;

    public ProvidableValue(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public Object defaultValue() {
        return defaultFactory.invoke();
    }
}
