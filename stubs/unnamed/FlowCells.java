// Compose runtime stand-in: collectAsState under the chat screen's name; the state is an untyped LiveState.
package unnamed;

public final class FlowCells {
    private FlowCells() {
    }

    public static LiveState collect(Object flow, Composer composer) {
        return (LiveState) FlowStates.collect(flow, composer);
    }
}
