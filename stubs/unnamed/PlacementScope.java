// Compose UI stand-in: the placement scope of a lookahead pass, placing within its coordinator.
package unnamed;

public final class PlacementScope extends PlacementScopeBase {
    public final LookaheadCoordinator coordinator;

    public PlacementScope(LookaheadCoordinator coordinator) {
        this.coordinator = coordinator;
    }
}
