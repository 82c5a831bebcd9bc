// Compose runtime stand-in: the composite key hash at the current point of the composition.
package unnamed;

public final class KeyHashes {
    private KeyHashes() {
    }

    public static Object of(Composer composer) {
        return composer.compositeKeyHash;
    }

    public static void apply(int hash, Composer composer, Object setter, Composer applier) {
        ComposeHelpers.setKeyHash(hash, composer, setter, applier);
    }
}
