// Stands in for the renamed Kotlin sequence predicates. Kind 0 matches null elements.
package unnamed;

public final class SequenceFilter {
    public final byte kind;

    public SequenceFilter(byte kind) {
        this.kind = kind;
    }

    public boolean test(Object item) {
        return item == null;
    }
}
