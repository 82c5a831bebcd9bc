// Stand-in for the clock Firebase Installations' token utilities are made with (push is not rebuilt);
// TokenValidator reads the system clock itself and keeps none of it.
package unnamed;

public final class ValidatorConfig {
}
