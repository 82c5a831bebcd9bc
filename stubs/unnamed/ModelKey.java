// kotlin stdlib stand-in: a class reference (KClass), handing on to kotlin.jvm.internal.Reflection.
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ModelKey {
    public final KClass kClass;

    public ModelKey(Class<?> type) {
        this.kClass = Reflection.getOrCreateKotlinClass(type);
    }

    /** The simple name, or null for an anonymous class. */
    public String getName() {
        return kClass.getSimpleName();
    }

    /** The qualified name, or null for a local or anonymous class. */
    public String getQualifiedName() {
        return kClass.getQualifiedName();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModelKey && kClass.equals(((ModelKey) other).kClass);
    }

    @Override
    public int hashCode() {
        return kClass.hashCode();
    }

    @Override
    public String toString() {
        return kClass.toString();
    }
}
