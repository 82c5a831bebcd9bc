// Compose foundation layout stand-in: Arrangement.spacedBy(space, alignment) (nothing is measured).
package unnamed;

public class SpacedArrangement {
    public final float space;
    public final Object alignment;

    public SpacedArrangement(float space, Object alignment) {
        this.space = space;
        this.alignment = alignment;
    }
}
