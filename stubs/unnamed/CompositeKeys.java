// Compose stand-in: another name the decompiled callers use for setting a node's composite key hash; it hands on to ComposeHelpers.setKeyHash.
package unnamed;

public final class CompositeKeys {
    private CompositeKeys() {
    }

    public static void setInt(int hash, Composer composer, Object setter, Composer applier) {
        ComposeHelpers.setKeyHash(hash, composer, setter, applier);
    }
}
