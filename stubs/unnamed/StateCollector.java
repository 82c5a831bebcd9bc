// Compose runtime stand-in: StateFlow.collectAsState under the name the settings overview calls; it hands on to FlowStates.
package unnamed;

public final class StateCollector {
    private StateCollector() {
    }

    public static ObservedState collect(Object flow, Composer composer) {
        return FlowStates.collect(flow, composer);
    }
}
