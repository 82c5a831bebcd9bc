// Stands in for Android's desugared-library stream helpers (j$.util.stream): Stream.toList on older runtimes.
package j$.util.stream;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class Stream$_EL {
    private Stream$_EL() {
    }

    public static List toList(Stream stream) {
        return Collections.unmodifiableList((List) stream.collect(Collectors.toList()));
    }
}
