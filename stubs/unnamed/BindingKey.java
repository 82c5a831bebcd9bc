// Compose UI stand-in: the key of a modifier-local binding.
package unnamed;

public final class BindingKey {
}
