/*
 * Extends Invokable with one method, getArity, which returns an int.
 */
package unnamed;

public interface ArityFunction extends Invokable {

    int getArity();
}
