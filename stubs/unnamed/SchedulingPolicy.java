// Library stand-in: decides from a load status whether work is accepted, and after what delay.
package unnamed;

public interface SchedulingPolicy {
    PolicyDecision decide(LoadStatus status);

    long getDelay();
}
