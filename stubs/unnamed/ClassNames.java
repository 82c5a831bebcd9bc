// kotlin stdlib stand-in: the name of a class as Kotlin prints it (KClass.qualifiedName), handing on to kotlin.jvm.internal.Reflection.
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class ClassNames {

    public static String nameOf(Class<?> type) {
        return Reflection.getOrCreateKotlinClass(type).getQualifiedName();
    }
}
