// Stands in for CameraX camera-pipe's provider of the camera executor.
package unnamed;

public interface TopicTask {
    Object get();
}
