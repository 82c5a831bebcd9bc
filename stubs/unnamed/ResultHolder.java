// kotlin stdlib stand-in: a captured mutable reference (kotlin.jvm.internal.Ref.ObjectRef), also the boxed form of a
// Result value.
package unnamed;

public final class ResultHolder {
    public Object value;

    public ResultHolder() {
    }

    public ResultHolder(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
