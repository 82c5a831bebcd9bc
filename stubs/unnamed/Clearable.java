// Stands in for the renamed CameraX ScreenFlash listener: undoes a screen flash.
package unnamed;

public interface Clearable {
    void clear();
}
