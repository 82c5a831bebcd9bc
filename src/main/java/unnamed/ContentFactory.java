package unnamed;

public final class ContentFactory implements StoreProvider {
    @Override // unnamed.StoreProvider
    public final Transformer create(ModelKey modelKey, Config config) {
        return new ContentTransformer();
    }
}
