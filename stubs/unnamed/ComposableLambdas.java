// Compose stand-in: another name the decompiled callers use for a remembered composable lambda; it hands on to Lambdas.composable.
package unnamed;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ContentBlock remember(int key, Object lambda, Composer composer) {
        return Lambdas.composable(key, lambda, composer);
    }

    public static ContentBlock create(int key, Object lambda, Composer composer) {
        return Lambdas.composable(key, lambda, composer);
    }

    public static ContentBlock rememberLambda(int key, Object lambda, Composer composer) {
        return Lambdas.composable(key, lambda, composer);
    }

    public static ContentBlock composableLambda(int key, Object lambda, Composer composer) {
        return Lambdas.composable(key, lambda, composer);
    }
}
