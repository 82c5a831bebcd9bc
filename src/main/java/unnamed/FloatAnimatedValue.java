/*
 * Implements Density by delegating to a FloatSpringSpec and writes float values per key into the
 * spec's KeyFloatMap. It creates that map on first use. The map keeps parallel key, value and
 * state arrays of equal length, plus a size.
 */
package unnamed;

import java.util.Arrays;

public final class FloatAnimatedValue implements Density {
    public boolean dirty;
    public final FloatSpringSpec delegate;
    public long packedSize;
    public long packedPosition;

    public FloatAnimatedValue(FloatSpringSpec delegate) {
        this.delegate = delegate;
        // both packed 32-bit halves at Integer.MAX_VALUE
        packedSize = 9223372034707292159L;
        packedPosition = 0L;
    }

    /**
     * Finds the key by linear search. A new key is appended with state 3. An existing key with an
     * unchanged value moves state 2 to 0 and leaves other states alone. A changed value is
     * overwritten and its state set to 1.
     */
    public final void put(ValueKey key, float value) {
        FloatSpringSpec spec = delegate;
        KeyFloatMap map = spec.valueMap;
        if (map == null) {
            map = new KeyFloatMap();
            spec.valueMap = map;
        }
        int index = ArraySearch.indexOf((ValueKey[]) map.keys, key);
        if (index < 0) {
            int size = map.size;
            ValueKey[] keys = (ValueKey[]) map.keys;
            // grow all backing arrays when full
            if (size == keys.length) {
                // Doubles the capacity, so a full map of 8 grows to 16. The three arrays are
                // copied together so that they stay the same length.
                int capacity = size * 2;
                map.keys = (ValueKey[]) Arrays.copyOf(keys, capacity);
                map.values = Arrays.copyOf((float[]) map.values, capacity);
                map.states = Arrays.copyOf((byte[]) map.states, capacity);
            }
            ((ValueKey[]) map.keys)[size] = key;
            ((byte[]) map.states)[size] = 3;
            ((float[]) map.values)[size] = value;
            map.size++;
            return;
        }
        float[] values = (float[]) map.values;
        if (values[index] == value) {
            byte[] states = (byte[]) map.states;
            if (states[index] == 2) {
                states[index] = 0;
            }
            return;
        }
        values[index] = value;
        ((byte[]) map.states)[index] = 1;
    }

    @Override
    public final float getDensity() {
        return delegate.getDensity();
    }

    @Override
    public final float getFontScale() {
        return delegate.getFontScale();
    }
}
