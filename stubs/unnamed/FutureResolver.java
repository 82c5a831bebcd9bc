// CameraX concurrent-futures stand-in (CallbackToFutureAdapter.Resolver): receives the completer of a new future.
// Kind 24 belongs to a DelegatingFuture and keeps the completer there.
package unnamed;

public final class FutureResolver {
    public final Object target;
    public final byte kind;

    public FutureResolver(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Returns a tag that names the future in its toString. */
    public Object attachCompleter(FutureCompleter completer) {
        DelegatingFuture future = (DelegatingFuture) target;
        future.completer = completer;
        return "FutureChain[" + future + "]";
    }
}
