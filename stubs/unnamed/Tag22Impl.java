// Library stand-in: the Tag made by Tag22Factory, carrying its kind.
package unnamed;

public final class Tag22Impl implements Tag {
    public final byte kind;

    public Tag22Impl(byte kind) {
        this.kind = kind;
    }
}
