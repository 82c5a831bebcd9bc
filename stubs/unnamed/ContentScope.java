// Compose animation stand-in: the scope animated content composes in (AnimatedContentScope).
package unnamed;

public final class ContentScope {
    public static final ContentScope INSTANCE = new ContentScope();

    private ContentScope() {
    }
}
