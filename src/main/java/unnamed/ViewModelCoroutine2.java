/*
 * Packs four coroutine bodies into one Function2 class, selected by kind. They reset an
 * authentication form to sign-in, decode and compress an image, launch two state-watching
 * children, or wire a chat service into a backend session. invoke always goes through create,
 * which copies the three receivers into a fresh instance and, except for kind 0, stores the
 * CoroutineScope argument in label. invokeSuspend on that copy then runs the chosen body.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.ImageDecoder;
import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class ViewModelCoroutine2 extends LambdaContinuation implements Function2 {
   // selects which of the merged coroutine bodies runs
   public final byte kind;
   /**
    * For kind 0, holds the screen state from the four-state constructor. For the other kinds,
    * create fills it with its value argument, which invoke passes as the CoroutineScope.
    */
   public Object label;
   public final Object receiver0;
   public final Object receiver1;
   public final Object receiver2;

   /**
    * Used by create for kinds 1 to 3. The arguments keep their order as receiver0 to receiver2,
    * and label stays null until create sets it.
    */
   public ViewModelCoroutine2(Object first, Object second, Object third, Continuation completion, byte kind) {
      super(2, completion);
      this.kind = kind;
      this.receiver0 = first;
      this.receiver1 = second;
      this.receiver2 = third;
   }

   /**
    * Kind 0 constructor: the screen state goes into label rather than a receiver, and error, user
    * and password fill the receivers in that order.
    */
   public ViewModelCoroutine2(MutableLiveState screen, MutableLiveState error, MutableLiveState user, MutableLiveState password, Continuation completion) {
      super(2, completion);
      this.receiver0 = error;
      this.receiver1 = user;
      this.receiver2 = password;
      this.label = screen;
      this.kind = 0;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      byte kind = this.kind;
      Object third = this.receiver2;
      Object second = this.receiver1;
      Object first = this.receiver0;
      ViewModelCoroutine2 coroutine;
      switch (kind) {
         case 0:
            // Kind 0 ignores value, because label already carries the screen state.
            return new ViewModelCoroutine2((MutableLiveState)this.label, (MutableLiveState)first, (MutableLiveState)second, (MutableLiveState)third, completion);
         case 1:
            coroutine = new ViewModelCoroutine2((NetworkResponse)first, (Context)second, (Uri)third, completion, (byte)1);
            coroutine.label = value;
            return coroutine;
         case 2:
            coroutine = new ViewModelCoroutine2((ObservedState)first, (StateObserver)second, (StateUpdater)third, completion, (byte)2);
            coroutine.label = value;
            return coroutine;
         default:
            // Any kind other than 0, 1 or 2 is rebuilt as kind 3, the chat-service body.
            coroutine = new ViewModelCoroutine2((ChatService)first, (RealBackend)second, (EncryptedAttachmentStore)third, completion, (byte)3);
            coroutine.label = value;
            return coroutine;
      }
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      Continuation continuation = (Continuation)completion;
      switch (kind) {
         case 0:
            ((ViewModelCoroutine2)this.create(coroutineScope, continuation)).invokeSuspend(unit);
            return unit;
         case 1:
            // Only kind 1 returns what invokeSuspend produced, the compressed image or null; the
            // other kinds discard it and return Unit.
            return ((ViewModelCoroutine2)this.create(coroutineScope, continuation)).invokeSuspend(unit);
         case 2:
            ((ViewModelCoroutine2)this.create(coroutineScope, continuation)).invokeSuspend(unit);
            return unit;
         default:
            ((ViewModelCoroutine2)this.create(coroutineScope, continuation)).invokeSuspend(unit);
            return unit;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.kind) {
         case 0:
            // Returns to the sign-in screen, sets the error to null and empties the user and
            // password fields, in that order.
            ResultKt.throwOnFailure(result);
            ((MutableLiveState)this.label).setValue(AuthScreen.SignIn);
            ((MutableLiveState)this.receiver0).setValue(null);
            ((MutableLiveState)this.receiver1).setValue("");
            ((MutableLiveState)this.receiver2).setValue("");
            return Unit.INSTANCE;
         case 1: {
            ResultKt.throwOnFailure(result);
            NetworkResponse response = (NetworkResponse)this.receiver0;
            Context context = (Context)this.receiver1;
            Uri uri = (Uri)this.receiver2;
            Object decoded;
            try {
               // A non-null response is decoded from its data. Otherwise the image is read from
               // uri through the context's content resolver, so context and uri must be usable
               // whenever response is null.
               if (response != null) {
                  ImageDecoder.Source source = ImageDecoder.createSource(response.data);
                  decoded = ImageCompressor.compress(source, 2048, 80);
               } else {
                  ContentResolver contentResolver = context.getContentResolver();
                  ImageDecoder.Source source = ImageDecoder.createSource(contentResolver, uri);
                  decoded = ImageCompressor.compress(source, 2048, 80);
               }
            } catch (Throwable e) {
               // Any Throwable from creating the source or compressing becomes a FailureResult,
               // which the return turns into null, so callers see null instead of an exception.
               decoded = new FailureResult(e);
            }

            return decoded instanceof FailureResult ? null : decoded;
         }
         case 2: {
            ResultKt.throwOnFailure(result);
            // label holds the scope from create. Both children launch in it with
            // CoroutineStart.UNDISPATCHED, the observer before the updater.
            CoroutineScope scope = (CoroutineScope)this.label;
            CoroutineStart start = CoroutineStart.UNDISPATCHED;
            ObservedState state = (ObservedState)this.receiver0;
            ContextSwitch.launch(scope, null, start, new ObserverLambda(state, (StateObserver)this.receiver1, null, (byte)0), 1);
            ContextSwitch.launch(scope, null, start, new MultiSuspendLambda(state, (StateUpdater)this.receiver2, null, (byte)17), 1);
            return Unit.INSTANCE;
         }
         default: {
            // Copies each chat-service state into the matching backend flow, then starts the sync
            // job, records the session and installs callbacks and handlers. SessionReady is
            // published only at the end, after every other value has been set.
            CoroutineScope scope = (CoroutineScope)this.label;
            ResultKt.throwOnFailure(result);
            ChatService chatService = (ChatService)this.receiver0;
            RealBackend backend = (RealBackend)this.receiver1;
            EncryptedAttachmentStore store = (EncryptedAttachmentStore)this.receiver2;
            chatService.eventListener = new EventListenerLambda(backend, (byte)2);
            ServerInfo serverInfo = new ServerInfo(chatService, backend.scope);

            DispatchAnimatable biometricFlow = backend.biometricFlow;
            Iterable channels = (Iterable)chatService.channels.getValue();
            ArrayList peers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(channels, 10));
            for (MessageRecord record : (Iterable<MessageRecord>)channels) {
               Double duration;
               // Each channel record becomes a PeerState with its sent time in epoch milliseconds.
               // A duration of 12.9 becomes 12 because the cast to long truncates, and a null
               // duration stays null.
               peers.add(new PeerState(record.id, record.sender, record.sentAt.toEpochMilli(), record.status,
                     (duration = record.duration) != null ? Long.valueOf((long)duration.doubleValue()) : null));
            }
            biometricFlow.updateState(null, peers);

            DispatchAnimatable statusFlow = backend.statusFlow;
            LinkedHashMap grouped = SwitchFactory.convertGroupedMessages((Map)chatService.messagesByChannel.getValue());
            statusFlow.updateState(null, grouped);
            backend.phaseFlow.setValue(((Map)chatService.typingState.getValue()).keySet());

            DispatchAnimatable connectionFlow = backend.connectionState;
            ConnectionState connectionState = (ConnectionState)chatService.relayClient.state.getValue();
            WireConnectionState wireState;
            // Maps ordinals 0 to 3 to offline, connecting, authenticating and online. Any other
            // ordinal goes to Unreachable.fail, and the body returns null before touching the
            // remaining flows.
            switch (connectionState.ordinal()) {
               case 0:
                  wireState = WireConnectionState.offline;
                  break;
               case 1:
                  wireState = WireConnectionState.connecting;
                  break;
               case 2:
                  wireState = WireConnectionState.authenticating;
                  break;
               case 3:
                  wireState = WireConnectionState.online;
                  break;
               default:
                  Unreachable.fail();
                  return null;
            }
            connectionFlow.updateState(null, wireState);

            backend.stageFlow.setValue(chatService.stage.getValue());
            backend.pendingBackup.setValue(chatService.errorFlow.getValue());

            DispatchAnimatable restoreFlow = backend.restoreFlow;
            Iterable datedRecords = (Iterable)chatService.datedRecords.getValue();
            ArrayList wireRecords = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(datedRecords, 10));
            for (DatedRecord record : (Iterable<DatedRecord>)datedRecords) {
               // Both timestamps are stored as epoch milliseconds.
               wireRecords.add(new WireDatedRecord(record.id, record.title, record.body, record.createdAt.toEpochMilli(), record.updatedAt.toEpochMilli()));
            }
            restoreFlow.updateState(null, wireRecords);

            backend.failureCount.setValue(chatService.failureCounts.getValue());
            UnlockRecord unlock = (UnlockRecord)chatService.lastUnlock.getValue();
            // Only a present unlock record is converted; otherwise lastUnlockError is set to null.
            backend.lastUnlockError.setValue(unlock != null ? new WireUnlockRecord(unlock.id, unlock.reason, unlock.time) : null);

            DispatchAnimatable threads = backend.threads;
            Iterable threadStates = (Iterable)chatService.threadsState.getValue();
            ArrayList messages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(threadStates, 10));
            for (DecodeTask2 task : (Iterable<DecodeTask2>)threadStates) {
               messages.add(SwitchFactory.toDomainMessage(task));
            }
            threads.updateState(null, messages);

            // The sync job is launched before session is built because ProviderWrapper takes the
            // job along with store, chatService and the earlier serverInfo.
            Job job = ContextSwitch.launch(backend.scope, null, null, new ChatSyncLambda(chatService, backend, null, (byte)6), 3);
            backend.session = new ProviderWrapper(store, chatService, serverInfo, job);

            DispatchAnimatable accountState = backend.accountState;
            AppSettings settings = SwitchFactory.toWireModel(store.state.settings);
            accountState.updateState(null, settings);

            DispatchAnimatable accountCount = backend.accountCount;
            Integer rosterSize = Integer.valueOf(chatService.rosterSize());
            accountCount.updateState(null, rosterSize);

            backend.keyStore.configure(store.state.settings.wipeAfterDays);

            ServiceController serviceController = ServiceController.INSTANCE;
            // callback is a static field, so this assignment replaces any earlier callback for
            // every user of ServiceController.
            ServiceController.callback = new SessionCallback(backend, chatService, (byte)3);

            DispatchAnimatable unlocked = backend.unlocked;
            Boolean verified = backend.verifyDeviceKey(store);
            unlocked.updateState(null, verified);

            ErrorInfo sizeError = store.sizeError;
            backend.lastError.setValue(sizeError != null ? new WireError(sizeError.message) : null);

            BackendHandler backendHandler = new BackendHandler(backend, (byte)4);
            ChatHandler chatHandler = new ChatHandler(chatService, (byte)1);
            ScopedStoreHandler storeHandler = new ScopedStoreHandler(scope, store);
            // All three handlers are assigned before registered becomes true and before
            // ServiceController.refresh runs. The service is started only when push is enabled in
            // the stored settings.
            HandlerRegistry.backendHandler = backendHandler;
            HandlerRegistry.chatHandler = chatHandler;
            HandlerRegistry.storeHandler = storeHandler;
            HandlerRegistry.registered = true;
            ServiceController.refresh();
            if (store.state.settings.pushEnabled) {
               serviceController.start();
            }

            DispatchAnimatable sessionState = backend.sessionState;
            sessionState.updateState(null, SessionReady.INSTANCE);
            return Unit.INSTANCE;
         }
      }
   }
}
