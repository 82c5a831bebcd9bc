// Stand-in for androidx.lifecycle's ViewModelProvider.Factory: makes the view model of a class, for a
// view-model store that holds none (ContentFactory makes the saved state handles' one).
package unnamed;

public interface StoreProvider {
    Object create(ModelKey modelKey, EmptyExtras extras);
}
