// kotlin-reflect stand-in (KVisibility): the visibility of a declaration.
package unnamed;

public enum ReflectVisibility {
    PUBLIC, PROTECTED, INTERNAL, PRIVATE
}
