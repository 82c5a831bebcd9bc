// kotlin-reflect stand-in (KType): the type of a parameter or return value.
package unnamed;

public interface ReflectType {
}
