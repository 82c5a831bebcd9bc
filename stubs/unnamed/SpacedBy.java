// Compose foundation stand-in: Arrangement.spacedBy(space, alignment) under the name the members sheet calls; it is a SpacedArrangement.
package unnamed;

public final class SpacedBy extends SpacedArrangement {
    public SpacedBy(float space, Object alignment) {
        super(space, alignment);
    }
}
