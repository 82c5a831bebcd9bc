/*
 * Base for a read-only collection view whose subclasses supply the elements through copy hooks
 * and, optionally, a backing array. Every mutator throws UnsupportedOperationException in both
 * modes. The mode byte only decides whether toArray uses the primary or the secondary hooks. A
 * subclass that returns a non-null array from primaryArray or secondaryArray must also override
 * startIndex and the matching end method, because the base versions throw.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class DualModeCollection extends AbstractCollection implements Serializable {

    public final byte mode;
    public static final Object[] EMPTY_PRIMARY = new Object[0];
    public static final Object[] EMPTY_SECONDARY = new Object[0];


    public DualModeCollection(byte mode) {
        this.mode = mode;
    }


    public Object[] primaryArray() {return null;}
    public int primaryEnd() {throw new UnsupportedOperationException();}
    public abstract int copyToPrimary(Object[] array);
    public Object[] secondaryArray() {return null;}
    public int secondaryEnd() {throw new UnsupportedOperationException();}
    public abstract int copyToSecondary(Object[] array);
    /**
     * The slice start inside the backing array, paired with primaryEnd or secondaryEnd. It is
     * reached only when a backing array is exposed.
     */
    public int startIndex() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }


    /**
     * Both branches throw, so no element can be added through this view; the same holds for every
     * mutator below.
     */
    @Override
    public final boolean add(Object e) {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection elements) {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean remove(Object e) {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean removeAll(Collection elements) {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean retainAll(Collection elements) {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Follows the Collection.toArray(T[]) contract. A large enough array is filled in place, and a
     * too-small one is replaced by a new array of the same runtime component type.
     */
    @Override
    public final Object[] toArray(Object[] array) {

        switch (this.mode) {
            case 0: {
                // Throws NullPointerException on a null array before size() is read.
                array.getClass();

                final int size = this.size();
                final int len = array.length;

                if (len < size) {
                    Object[] value = this.primaryArray();
                    if (value != null) {
                        // copyOfRange with the caller's array class gives a fresh array holding
                        // only the live slice, so the backing array itself is never handed out.
                        value = Arrays.copyOfRange(value, this.startIndex(), this.primaryEnd(), array.getClass());
                        array = (Object[]) value;
                        return array;
                    }

                    if (len != 0) {
                        // Shrinking to zero first means the array of length size made next keeps
                        // only the component type and none of the caller's elements.
                        array = Arrays.copyOf(array, 0);
                    }

                    array = Arrays.copyOf(array, size);
                } else if (len > size) {
                    // With spare room, the slot after the last element is nulled, as the contract
                    // asks. For example, with size 3 and length 5, index 3 becomes null and
                    // indices 0 to 2 are filled.
                    array[size] = null;
                }

                // The hook writes the elements from index 0; its returned count is not used here.
                this.copyToPrimary(array);
                return array;
            }
            default: {
                array.getClass();
                final int size = this.size();
                final int length = array.length;
                if (length < size) {
                    Object[] value = this.secondaryArray();
                    if (value != null) {
                        value = Arrays.copyOfRange(value, this.startIndex(), this.secondaryEnd(), array.getClass());
                        array = value;
                        return array;
                    }

                    if (length != 0) {
                        array = Arrays.copyOf(array, 0);
                    }
                    array = Arrays.copyOf(array, size);
                } else if (length > size) {
                    array[size] = null;
                }

                this.copyToSecondary(array);
                return array;
            }
        }

    }

    @Override
    public final Spliterator spliterator() {
        switch (this.mode) {
            case 0:
                // Characteristics 1296 combine ORDERED, NONNULL and IMMUTABLE.
                // Spliterators.spliterator adds SIZED and SUBSIZED itself because it takes the
                // size from the collection.
                return Spliterators.spliterator(this, 1296);
            default:
                return Spliterators.spliterator(this, 1296);
        }
    }


    @Override
    public final Object[] toArray() {
        switch (this.mode) {
            case 0:
                // A zero-length array sends any non-empty collection down the allocation path. An
                // empty collection gets back the shared static array, since its length already
                // equals the size.
                return this.toArray(EMPTY_PRIMARY);
            default:
                return this.toArray(EMPTY_SECONDARY);
        }
    }

}
