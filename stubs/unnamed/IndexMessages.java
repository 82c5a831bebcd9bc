// Library stand-in: the message of a failed index check.
package unnamed;

public final class IndexMessages {

    public static String outOfRange(String name, int index, int size) {
        return name + " (" + index + ") is out of range 0.." + size;
    }
}
