// kotlin stdlib stand-in: a captured mutable long (kotlin.jvm.internal.Ref.LongRef).
package unnamed;

public final class TimeHolder {
    public long value;

    public TimeHolder(long value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
