/*
 * A two-way suspending lambda whose behaviour is chosen by $kind. Kind 0 resumes with the
 * Choreographer of the calling thread. Any other kind resumes with UnitValue.INSTANCE. invoke
 * never runs on this instance: it first calls create to build a fresh copy of the same kind, then
 * runs invokeSuspend on that copy with Unit.
 */
package unnamed;

import android.view.Choreographer;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ChoreographerInitializer extends LambdaContinuation implements Function2 {

  public final byte $kind;

  public ChoreographerInitializer(final int arity, final Continuation completion, final byte kind) {
    super(arity, completion);
    $kind = kind;
  }

  @Override
  public final Continuation create(final Object value, final Continuation completion) {
    // The new instance has arity 2 and the same kind, and value is not stored, because neither
    // branch of invokeSuspend reads it.
    switch ($kind) {
      case 0:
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
        return ((ChoreographerInitializer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
      default:
        ((ChoreographerInitializer) create((kotlinx.coroutines.flow.FlowCollector) obj, (Continuation) obj2)).invokeSuspend(unit);
        // The copy's result is discarded here, and unit is returned directly.
        return unit;
    }
  }

  @Override
  public final Object invokeSuspend(final Object obj) {
    switch ($kind) {
      case 0:
        ResultKt.throwOnFailure(obj);
        // Choreographer.getInstance is per thread, so the caller must run on a thread that has a
        // Looper.
        return Choreographer.getInstance();
      default:
        ResultKt.throwOnFailure(obj);
        return UnitValue.INSTANCE;
    }
  }
}
