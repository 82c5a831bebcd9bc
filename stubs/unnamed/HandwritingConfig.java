// Android input stand-in: the settings of a handwriting-capable input connection.
package unnamed;

public final class HandwritingConfig {
}
