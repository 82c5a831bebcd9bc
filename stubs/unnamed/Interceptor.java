// Compose UI stand-in: the modifier element that provides SharedDefaults2's modifier local to the
// nodes below it (kept on the chain; nothing is measured).
package unnamed;

import androidx.compose.ui.Modifier;

public final class Interceptor implements Modifier.Element {
    public final ProvidableValue local = SharedDefaults2.defaultInstance;

    @Override
    public String toString() {
        return "Interceptor";
    }
}
