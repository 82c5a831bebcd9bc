// Compose foundation layout stand-in: Arrangement.spacedBy(space) with its anchor, under the
// safety-number dialog's and details panel's name (nothing is measured).
package unnamed;

public final class Spacing extends SpacedArrangement {
    public Spacing(float space, Object anchor) {
        super(space, anchor);
    }
}
