// androidx arch-core stand-in (TaskExecutor): the base of the executors that run work off and on the main thread.
package unnamed;

public abstract class TaskExecutor {
}
