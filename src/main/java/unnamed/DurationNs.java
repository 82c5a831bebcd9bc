/*
 * Wraps one long with value-based equality, hashing and toString, and offers a static three-way
 * comparison of two raw long values.
 */
package unnamed;

// nanosecond duration.
public final class DurationNs {
    public final long value;

    public DurationNs(long value) {
        this.value = value;
    }

    /**
     * Plain signed comparison returning -1, 0 or 1; for example, compare(5, 9) gives -1.
     */
    public static final int compare(long first, long second) {
        return first == second ? 0 : first < second ? -1 : 1;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof DurationNs) && this.value == ((DurationNs) obj).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "DurationNs(value=" + this.value + ")";
    }
}
