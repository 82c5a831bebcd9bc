// Kotlin function-type stand-in: the common base of the lambdas (kotlin.Function), under the name
// a merged restart lambda declares for a slot that holds a no-argument or a one-argument lambda.
package unnamed;

public interface CallbackBase extends kotlin.Function<Object> {
}
