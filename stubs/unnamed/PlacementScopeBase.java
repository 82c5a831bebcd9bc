// Compose UI stand-in: the scope children are placed in (Placeable.PlacementScope).
package unnamed;

public abstract class PlacementScopeBase {
}
