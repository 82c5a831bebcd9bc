/*
 * Declares the shared option key for an I/O Executor, typed as Executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface IoExecutorConfig extends OptionsSource {
    public static final Option IO_EXECUTOR_OPTION = new Option("camerax.core.io.ioExecutor", Executor.class, null);
}
