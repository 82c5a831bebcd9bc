// Compose stand-in: another name the decompiled callers use for a remembered composable lambda; it hands on to Lambdas.composable.
package unnamed;

public final class ComposableBlocks {
    private ComposableBlocks() {
    }

    public static ContentBlock remember(int key, Object lambda, Composer composer) {
        return Lambdas.composable(key, lambda, composer);
    }
}
