// kotlin stdlib and kotlinx-serialization stand-in: the throws of require(), check()/error(), an unknown
// element index and a concurrent modification.
package unnamed;

import java.util.ConcurrentModificationException;

import kotlinx.serialization.UnknownFieldException;

public final class Logger2 {

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwUnknownIndex(int index) {
        throw new UnknownFieldException(index);
    }

    public static void concurrentModification() {
        throw new ConcurrentModificationException();
    }

    /** The same as fail, under the name compiled callers use. */
    public static void warn(String message) {
        fail(message);
    }
}
