// Compose runtime stand-in: when a state counts as changed (SnapshotMutationPolicy); DEFAULT is
// structural equality (equals).
package unnamed;

import java.util.Objects;

public class StatePolicy {
    public static final StatePolicy DEFAULT = new StatePolicy();

    public boolean equivalent(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
