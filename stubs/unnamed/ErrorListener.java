// Stands in for CameraX's SessionConfig.ErrorListener.
package unnamed;

public interface ErrorListener {
    void run(SessionError error);
}
