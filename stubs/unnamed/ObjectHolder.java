// kotlin stdlib stand-in: a captured mutable reference (kotlin.jvm.internal.Ref.ObjectRef).
package unnamed;

public final class ObjectHolder {
    public Object value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
