package unnamed;

import android.view.Choreographer;

/**
 * $kind picks the body: 0 yields the current thread's Choreographer, and any other value just
 * completes with Unit.
 */
public final class ChoreographerInitializer extends SuspendLambdaBase implements SuspendFunction {

  public final byte $kind;

  public ChoreographerInitializer(final int arity, final CoroutineContinuation completion, final byte kind) {
    $kind = kind;
    super(arity, completion);
  }

  @Override
  public final CoroutineContinuation create(final Object value, final CoroutineContinuation completion) {
    switch ($kind) {
      case 0:
        // Every call builds a fresh instance with arity 2 and the same kind, so no state is ever
        // shared between runs.
        return new ChoreographerInitializer(2, completion, (byte) 0);
      default:
        return new ChoreographerInitializer(2, completion, (byte) 1);
    }
  }

  @Override
  public final Object invoke(final Object obj, final Object obj2) {
    final byte kind = $kind;
    final UnitValue unit = UnitValue.INSTANCE;
    switch (kind) {
      case 0:
        return ((ChoreographerInitializer) create((LaunchScope) obj, (CoroutineContinuation) obj2)).invokeSuspend(unit);
      default:
        ((ChoreographerInitializer) create((EmitterScope) obj, (CoroutineContinuation) obj2)).invokeSuspend(unit);
        return unit;
    }
  }

  @Override
  public final Object invokeSuspend(final Object obj) {
    switch ($kind) {
      case 0:
        // Rethrows a failed resume result before doing any work.
        ResultChecks.throwOnFailure(obj);
        // Requires a Looper on the calling thread.
        return Choreographer.getInstance();
      default:
        ResultChecks.throwOnFailure(obj);
        return UnitValue.INSTANCE;
    }
  }
}
