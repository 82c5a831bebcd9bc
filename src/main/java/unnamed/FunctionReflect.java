/*
 * Reflective view of a callable: call it by position or with a parameter map, and inspect its
 * signature, visibility and modifiers.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface FunctionReflect extends AnnotatedElementRef {
    Object call(Object... args);

    Object callBy(Map args);

    List getParameters();

    ReflectType getReturnType();

    List getTypeParameters();

    ReflectVisibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();
}
