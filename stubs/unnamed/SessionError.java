// Stands in for CameraX's SessionConfig.SessionError.
package unnamed;

public enum SessionError {
    SESSION_ERROR_SURFACE_NEEDS_RESET, SESSION_ERROR_UNKNOWN
}
