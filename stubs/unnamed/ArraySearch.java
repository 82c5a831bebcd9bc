// Kotlin stdlib stand-in: the index of an element in an array, or -1 (ArraysKt.indexOf).
package unnamed;

public final class ArraySearch {
    private ArraySearch() {
    }

    public static int indexOf(Object[] array, Object element) {
        return kotlin.collections.ArraysKt.indexOf(array, element);
    }
}
