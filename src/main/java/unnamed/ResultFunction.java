/*
 * Declares a single-method mapping from one object to another result.
 */
package unnamed;

public interface ResultFunction {
    Object apply(Object obj);
}
