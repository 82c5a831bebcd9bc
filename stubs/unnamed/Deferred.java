// kotlin stdlib stand-in: a captured mutable boolean (kotlin.jvm.internal.Ref.BooleanRef), false until set.
package unnamed;

public final class Deferred {
    public boolean value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
