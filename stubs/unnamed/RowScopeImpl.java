// Compose foundation stand-in: RowScopeImpl, the row scope a row's content is called with.
package unnamed;

import androidx.compose.foundation.layout.RowScope;

public final class RowScopeImpl {
    private RowScopeImpl() {
    }

    public static final RowScope INSTANCE = RowScope.Companion;
}
