// Kotlin function-type stand-in: a converter's mapping to or from an animation vector (Function1).
package unnamed;

public interface Mapper extends kotlin.jvm.functions.Function1<Object, Object> {
}
