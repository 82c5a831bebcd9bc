// Library stand-in: the decision a SchedulingPolicy takes.
package unnamed;

public enum PolicyDecision {
    ACCEPT, REJECT
}
