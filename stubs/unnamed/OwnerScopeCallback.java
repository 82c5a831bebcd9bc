// Compose UI stand-in: a tagged callback shared by the owner-scope observers; the tag picks the kind.
package unnamed;

public final class OwnerScopeCallback {
    public final byte tag;

    public OwnerScopeCallback(byte tag) {
        this.tag = tag;
    }
}
