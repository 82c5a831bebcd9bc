// Compose animation stand-in: the float components an animated value is turned into (AnimationVector).
package unnamed;

import java.util.Arrays;

public final class AnimationVector {
    private final float[] values;

    public AnimationVector(float... values) {
        this.values = values.clone();
    }

    public int size() {
        return values.length;
    }

    public float get(int index) {
        return values[index];
    }

    public void set(int index, float value) {
        values[index] = value;
    }

    /** A vector of the same size, all zero. */
    public AnimationVector newVector() {
        return new AnimationVector(new float[values.length]);
    }

    public AnimationVector copy() {
        return new AnimationVector(values);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnimationVector && Arrays.equals(((AnimationVector) other).values, values);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values);
    }

    @Override
    public String toString() {
        return "AnimationVector" + Arrays.toString(values);
    }
}
