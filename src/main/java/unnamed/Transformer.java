/*
 * Declares one operation that maps a Transformable to a Transformable; with a single abstract
 * method, it can be implemented by a lambda.
 */
package unnamed;

public interface Transformer {
    Transformable transform(Transformable value);
}
