// Compose material stand-in: DropdownMenuPositionProvider (offset, density, onPositionCalculated); nothing is
// measured or placed here, so it only carries its values.
package unnamed;

public final class ToggleTracker {
    public final long offset;
    public final Density density;
    public final ChangeCallback onPositionCalculated;

    public ToggleTracker(long offset, Density density, ChangeCallback onPositionCalculated) {
        this.offset = offset;
        this.density = density;
        this.onPositionCalculated = onPositionCalculated;
    }
}
