// kotlin stdlib stand-in: an indexed source of elements that an ArrayIterator walks.
package unnamed;

public interface ArraySource {
    int getSize();

    Object get(int index);
}
