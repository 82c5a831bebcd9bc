// kotlin stdlib stand-in: null-safe equality (Intrinsics.areEqual).
package unnamed;

import java.util.Objects;

public final class Objects2 {
    private Objects2() {
    }

    public static boolean equals(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
