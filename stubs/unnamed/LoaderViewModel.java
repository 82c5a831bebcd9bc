// Stand-in for androidx.loader.app.LoaderManagerImpl.LoaderViewModel: the loaders an activity keeps
// across configuration changes, by id.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LoaderViewModel {
    public static final Function1<Object, Object> FACTORY = modelKey -> new LoaderViewModel();

    public final IndexedArray loaders = new IndexedArray();
}
