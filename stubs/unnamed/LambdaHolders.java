// Compose runtime stand-in: rememberComposableLambda under the name the settings overview calls; it hands on to Lambdas.
package unnamed;

public final class LambdaHolders {
    private LambdaHolders() {
    }

    public static ContentBlock remember(int key, Object lambda, Composer composer) {
        return Lambdas.composable(key, lambda, composer);
    }
}
