/*
 * Holds a flag, an empty list and a new Object; the constructor keeps neither of its arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class SerialExecutor {
    public boolean storageGranted;
    public final Object domainArgs;
    public final ArrayList goals;

    public SerialExecutor(Executor executor, Verifier verifier) {
        this.domainArgs = new Object();
        this.goals = new ArrayList();
    }
}
