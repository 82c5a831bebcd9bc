// Stands in for CameraX's CameraSelector: which lens (0 front, 1 back) the controller uses.
package unnamed;

public final class LensSelector {
    public static final LensSelector FRONT = new LensSelector(0);
    public static final LensSelector BACK = new LensSelector(1);

    public final Integer facing;

    public LensSelector(Integer facing) {
        this.facing = facing;
    }

    public Integer lensFacing() {
        return facing;
    }
}
