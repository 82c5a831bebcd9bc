package unnamed;

import android.app.Application;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The app graph: the backend, built on first use, and the deep-link holder. */
public final class AppGraph {

    public final Lazy backend;

    public final ProviderWrapper links;

    public AppGraph(Application app) {
        this.backend = LazyKt.lazy(() -> new RealBackend(app));
        this.links = new ProviderWrapper(new CacheMapHolder<>(null), new CacheMapHolder<>(null));
    }
}
