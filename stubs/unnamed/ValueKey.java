// Compose UI stand-in: a key of a value a measured layout provides to its children (a ruler).
package unnamed;

public class ValueKey {
}
