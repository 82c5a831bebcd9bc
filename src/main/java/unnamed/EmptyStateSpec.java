/*
 * Singleton StateSpec whose createState builds a new EmptyState on each call, with identity
 * equality and a fixed hash.
 */
package unnamed;

public final class EmptyStateSpec extends StateSpec {
    @Override
    public final BaseMeasurer createState() {
        return new EmptyState(0, null, 15);
    }

    @Override
    public final boolean equals(Object object) {
        return object == this;
    }

    @Override
    public final void update(BaseMeasurer baseMeasurer) {
        // The cast throws ClassCastException for any other measurer type; nothing else is updated.
        EmptyState state = (EmptyState) baseMeasurer;
    }

    @Override
    public final int hashCode() {
        return 1739042953;
    }

    public static final EmptyStateSpec INSTANCE = new EmptyStateSpec();
}
