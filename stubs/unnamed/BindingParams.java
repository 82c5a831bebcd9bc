// Compose UI stand-in: the parameters of a modifier-local binding.
package unnamed;

public final class BindingParams {
}
