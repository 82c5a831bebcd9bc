/*
 * Runs as a coroutine block in one of two modes. Both modes store config as the session's
 * pendingState. Mode 0 then persists the session at once. Mode 1, unless pendingFlag is set, fixes
 * a deadline once, cancels any earlier pending job, and launches a StoreTask in the session scope.
 * create copies session, config and mode into a fresh instance bound to the given continuation,
 * and invoke runs that copy with Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class ScheduledStartSuspend extends LambdaContinuation implements Function2 {
   public final byte mode;
   public final EncryptedAttachmentStore session;
   public final Blob config;

   public ScheduledStartSuspend(EncryptedAttachmentStore session, Blob config, Continuation continuation, byte mode) {
      super(2, continuation);
      this.mode = mode;
      this.session = session;
      this.config = config;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // Both branches rebuild with the same session and config. Only the mode byte differs, so the
      // copy keeps this instance's behavior.
      switch (mode) {
         case 0:
            return new ScheduledStartSuspend(this.session, this.config, continuation, (byte) 0);
         default:
            return new ScheduledStartSuspend(this.session, this.config, continuation, (byte) 1);
      }
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      switch (mode) {
         case 0:
            ((ScheduledStartSuspend) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
            return UnitValue.INSTANCE;
         default:
            ((ScheduledStartSuspend) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
            return UnitValue.INSTANCE;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (mode) {
         case 0: {
            // A failed resumption result is rethrown before any session state changes.
            ResultKt.throwOnFailure(result);
            EncryptedAttachmentStore store = session;
            store.pendingState = config;
            store.persist();
            return UnitValue.INSTANCE;
         }
         default: {
            Object unit = UnitValue.INSTANCE;
            ResultKt.throwOnFailure(result);
            EncryptedAttachmentStore store = session;
            store.pendingState = config;
            // When pendingFlag is set, only pendingState is updated and no job is started.
            if (!store.pendingFlag) {
               // nanoTime divided by 1,000,000 gives monotonic milliseconds that do not jump with
               // wall-clock changes.
               long nowMillis = System.nanoTime() / 1000000L;
               EncryptedAttachmentStore delayedStore = session;
               // The deadline is set only while it is 0, so repeated calls keep the first one. For
               // example, with sessionTimeout 5000 and now 1000 it becomes 6000.
               if (delayedStore.pendingDelay == 0L) {
                  delayedStore.pendingDelay = delayedStore.sessionTimeout + nowMillis;
               }

               Job previousJob = session.pendingJob;
               // Cancelling the earlier job keeps at most one launched StoreTask pending for the
               // session.
               if (previousJob != null) {
                  previousJob.cancel(null);
               }

               EncryptedAttachmentStore launchingStore = session;
               launchingStore.pendingJob = ContextSwitch.launch(launchingStore.scope, null, null, new StoreTask(launchingStore, nowMillis, null, (byte) 2), 3);
            }
            return unit;
         }
      }
   }
}
