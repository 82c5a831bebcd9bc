/*
 * Connects a Choreographer frame callback to a suspended continuation. On each frame it passes the
 * frame time in nanoseconds to block, then resumes continuation with the block's result, or with a
 * FailureResult wrapping whatever the block threw.
 */
package unnamed;

import android.view.Choreographer;

import kotlin.jvm.functions.Function1;

public final class FrameResumeCallback implements Choreographer.FrameCallback {
   public final FrameContinuation continuation;
   public final Function1 block;

   public FrameResumeCallback(FrameContinuation continuation, CallbackContext context, Function1 block) {
      this.continuation = continuation;
      this.block = block;
   }

   @Override
   public final void doFrame(long frameTimeNanos) {
      Function1 callback = this.block;

      Object result;
      try {
         result = callback.invoke(frameTimeNanos);
      } catch (Throwable error) {
         result = new FailureResult(error);
      }

      this.continuation.resumeWith(result);
   }
}
