// Compose runtime stand-in: a remembered composable lambda (rememberComposableLambda): the holder
// made on first composition is kept and takes the newest lambda on every later one.
package unnamed;

public final class Lambdas {
    private Lambdas() {
    }

    public static ContentBlock composable(int key, Object lambda, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            ContentBlock block = new ContentBlock(key, true, lambda);
            composer.updateRememberedValue(block);
            return block;
        }
        ContentBlock block = (ContentBlock) remembered;
        block.update(lambda);
        return block;
    }

    public static ContentBlock composableLambda(int key, Object lambda, Composer composer) {
        return composable(key, lambda, composer);
    }
}
