// kotlin stdlib stand-in: a captured mutable float (kotlin.jvm.internal.Ref.FloatRef).
package unnamed;

public final class FloatHolder {
    public float value;

    public FloatHolder(float value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
