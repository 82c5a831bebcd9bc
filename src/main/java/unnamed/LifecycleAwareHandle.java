package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * Adds no members to Flow.
 */
public interface LifecycleAwareHandle extends Flow {
}
