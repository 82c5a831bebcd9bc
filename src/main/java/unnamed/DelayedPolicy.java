/*
 * A scheduling policy with a fixed delay that accepts only when the load status code is 1 and
 * rejects every other code.
 */
package unnamed;

public final class DelayedPolicy implements SchedulingPolicy {
    public final long delay;

    public DelayedPolicy(long delay) {
        this.delay = delay;
    }

    @Override
    public final PolicyDecision decide(LoadStatus loadStates) {
        return loadStates.code == 1 ? PolicyDecision.ACCEPT : PolicyDecision.REJECT;
    }

    @Override
    public final long getDelay() {
        return this.delay;
    }
}
