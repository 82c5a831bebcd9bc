// kotlin stdlib stand-in: the throws of an exhausted when (NoWhenBranchMatchedException) and of an empty iterator.
package unnamed;

import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

public final class Unreachable {

    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
