// Compose UI stand-in: a tagged callback shared by the owner-scope observers; the tag picks the kind.
package unnamed;

public final class fs2 {
    public final byte tag;

    public fs2(byte tag) {
        this.tag = tag;
    }
}
