package unnamed;

/** Handler3 under the name the total wipe uses (kind 23: delete a file tree). */
public final class TaggedAction extends Handler3 {
    public TaggedAction(byte kind) {
        super(kind);
    }
}
