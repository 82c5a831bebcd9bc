// Kotlin stdlib stand-in name: () -> Unit (kotlin.jvm.functions.Function0) as the decompiled screens declare it.
package unnamed;

public interface dm1 extends kotlin.jvm.functions.Function0<Object> {
}
