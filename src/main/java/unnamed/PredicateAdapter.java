/*
 * Wraps a Function1 so Java code that expects a Predicate can call it; test runs the function and
 * unboxes its result.
 */
package unnamed;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

/**
 * Hands a Kotlin predicate to java.util.stream as a Predicate.
 */
public final class PredicateAdapter implements Predicate {
    public final Function1 function;
    public final byte kind;

    public PredicateAdapter(Function1 function, byte kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final boolean test(Object value) {
        // A non-Boolean result throws ClassCastException, and a null result throws
        // NullPointerException on unboxing.
        return ((Boolean) this.function.invoke(value)).booleanValue();
    }
}
