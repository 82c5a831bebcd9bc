// Compose runtime stand-in: a derived state (derivedStateOf): its value is worked out from the block at
// each read, so it follows the states the block reads.
package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public class ComputedState implements State<Object> {
    public final Function0 calculation;

    public ComputedState(Function0 calculation) {
        this.calculation = calculation;
    }

    @Override
    public Object getValue() {
        return calculation.invoke();
    }
}
