// Stands in for the renamed kotlinx MutableStateFlow(value) factory.
package unnamed;

public final class MutableStates {
    private MutableStates() {
    }

    public static CacheMapHolder create(Object initial) {
        return new CacheMapHolder(initial);
    }
}
