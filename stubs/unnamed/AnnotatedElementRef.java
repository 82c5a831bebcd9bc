// kotlin-reflect stand-in (KAnnotatedElement): an element that can carry annotations.
package unnamed;

public interface AnnotatedElementRef {
}
