// Stands in for the renamed CameraX FocusMeteringAction: a normalised point to focus and meter on.
package unnamed;

public final class FocusMeteringRequest {
    public final float x;
    public final float y;

    public FocusMeteringRequest(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
