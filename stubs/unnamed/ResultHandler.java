// Plain stand-in: a library's result callback (a query's connection state and rows handed to it, or a
// finished task handed to its continuation).
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public interface ResultHandler {
    /** The query form (TaskRunnable); an implementor overrides the form its caller uses. */
    default Object handle(QueryState state, ArrayList container, LinkedHashMap result, List columns, ArrayList bytecode) {
        throw new UnsupportedOperationException("no query form");
    }

    /** A task continuation's form (SettableTask.then). */
    default Object handle(SettableTask task) {
        throw new UnsupportedOperationException("no task form");
    }
}
