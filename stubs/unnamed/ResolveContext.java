// Stands in for the renamed CameraX CameraInfo (lens facing: 0 front, 1 back).
package unnamed;

public interface ResolveContext {
    int getLensFacing();
}
