// Kotlin coroutines stand-in: the continuation a frame callback resumes with the frame's result.
package unnamed;

public interface FrameContinuation {
    void resumeWith(Object result);
}
