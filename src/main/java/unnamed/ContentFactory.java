/*
 * Returns a fresh ContentTransformer on each call, ignoring key and config.
 */
package unnamed;

public final class ContentFactory implements StoreProvider {
    @Override // unnamed.StoreProvider
    public final ContentTransformer create(ModelKey modelKey, EmptyExtras config) {
        return new ContentTransformer();
    }
}
