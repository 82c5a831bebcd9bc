/*
 * Creates a new Tag22Impl with tag 22 on each call. All instances are equal and share hash 0,
 * which is consistent with equals.
 */
package unnamed;

public final class Tag22Factory implements Factory {
    @Override
    public final Tag create(Target target) {
        return new Tag22Impl((byte) 22);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Tag22Factory ? true : false;
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
