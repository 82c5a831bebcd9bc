// Library stand-in: throws the index error that bounds checks report.
package unnamed;

public final class Guard {

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
