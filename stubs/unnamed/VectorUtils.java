// Compose UI stand-in: stack helpers over a SortedArray (MutableVector).
package unnamed;

public final class VectorUtils {

    /** Removes and returns the last element, or null when the vector is null or empty. */
    public static BaseMeasurer popOrNull(SortedArray vector) {
        if (vector == null || vector.size == 0) {
            return null;
        }
        return (BaseMeasurer) vector.removeAt(vector.size - 1);
    }
}
