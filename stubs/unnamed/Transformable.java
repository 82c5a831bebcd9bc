// Library stand-in: a value that a Transformer maps to another value of the same kind.
package unnamed;

public interface Transformable {
}
