// Compose UI stand-in: values by key in parallel arrays: keys, float values and a state byte each
// (3 new, 1 changed, 0 unchanged, 2 not yet read again).
package unnamed;

public final class KeyFloatMap {
    public Object keys = new ValueKey[8];
    public Object values = new float[8];
    public Object states = new byte[8];
    public int size;
}
