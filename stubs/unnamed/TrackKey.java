// Compose UI stand-in: a measured child (Placeable) with its size and, once placed, its position.
package unnamed;

public class TrackKey {
    public int width;
    public int height;
    public int x;
    public int y;
    public boolean placed;

    public TrackKey(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
