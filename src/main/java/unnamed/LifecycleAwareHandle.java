package unnamed;

/**
 * Adds no members to StateFlowSource.
 */
public interface LifecycleAwareHandle extends StateFlowSource {
}
