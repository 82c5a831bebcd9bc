/*
 * Packs a small UI or backend action into a LazyProvider. The constructor stores four untyped
 * references and a kind tag. get() casts the references to the types that kind expects and runs
 * the action, usually by starting a coroutine through ContextSwitch.launch or by updating
 * MutableLiveState holders. Callers must pass the four objects in the order the chosen case casts
 * them; a wrong type only shows up as a ClassCastException when get() runs. Most kinds return
 * UnitValue.INSTANCE; kinds 2 and 3 return the camera object they build.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

// Holds four objects and a kind tag; get() runs the task selected by the tag.
public final class ChatActionTask implements LazyProvider {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ChatActionTask(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public ChatActionTask(SheetController sheetController, CoroutineScope scope, SheetCallback sheetCallback, LazyProvider asyncSynthetic) {
        // Convenience constructor for kind 10. It reorders the arguments, putting asyncSynthetic
        // second and the scope third, to match the order case 10 casts them in.
        this(sheetController, asyncSynthetic, scope, sheetCallback, (byte) 10);
    }

    @Override
    public final Object create() {
        return get();
    }

    @Override
    public final Object get() {
        Object result;

        // result is shared by cases 3 and 5 and the default branch. Starting at null lets the
        // default branch's slot search tell "nothing found" apart from a found slot.
        result = null;
        switch(this.kind) {
            // Kind 0 passes the three other objects to the SheetDragDispatcher and ignores any
            // result.
            case 0:
                ((SheetDragDispatcher) (this.first)).dispatch((LazyProvider) (this.second), (ActionInput) (this.third), (ActionContext) (this.fourth));
                return UnitValue.INSTANCE;
            case 1: {
                Function1 handler = (Function1) (this.first);
                CoroutineScope coroutineScope = (CoroutineScope) (this.second);
                MutableLiveState mutableLiveState = (MutableLiveState) (this.third);

                MutableLiveState mutableLiveState2 = (MutableLiveState) (this.fourth);
                // Kind 1 wraps the handler in a SuspendWrapper and launches a LaunchBody that
                // receives both state holders; nothing waits for it.
                SuspendWrapper wrapper = new SuspendWrapper(handler, null, (byte) 0);

                ContextSwitch.launch(coroutineScope, null, null, new LaunchBody(wrapper, mutableLiveState, mutableLiveState2, null, (byte)5), 3);

                return UnitValue.INSTANCE;
            }
            case 2: {

                Context context = (Context) (this.first);
                CameraConfig factory = (CameraConfig) (this.second);
                AppComponent appComponent = (AppComponent) (this.third);
                ComponentPair componentPair = (ComponentPair) (this.fourth);

                Trace.beginSection("CameraFactoryAdapter#appComponent");

                // Only the adapter construction is timed, including the read of the camera
                // holder's value.
                long startElapsed = SystemClock.elapsedRealtimeNanos();

                CameraComponent cameraComponent = (CameraComponent) ((ValueHolder) appComponent.cameraHolder).getValue();
                SensorConfig capabilities = (SensorConfig) appComponent.sensorConfig;
                DeviceConfig deviceManager = (DeviceConfig) appComponent.deviceConfig;

                EventInternalBuilder builder = new EventInternalBuilder(context, factory,  cameraComponent, componentPair, capabilities, deviceManager);
                CameraFactoryAdapter adapter = new CameraFactoryAdapter(builder);

                if (LogLevel.isLoggable(3, "CXCP")) {
                    // Nanoseconds are divided by 1,000,000 to get milliseconds, so 2,500,000 ns is
                    // logged as "2.500 ms". A null Locale passed to String.format means no
                    // localization is applied.
                    Log.d("CXCP", "Created CameraFactoryAdapter in ".concat(String.format(null, "%.3f ms", Arrays.copyOf(new Object[]{Double.valueOf((SystemClock.elapsedRealtimeNanos() - startElapsed) / 1_000_000.0)}, 1))));
                }
                Trace.endSection();

                return adapter;
            }
            case 3: {
                PipeComponent component = (PipeComponent) (this.first);
                Context context1 = (Context) (this.second);
                CameraConfig config = (CameraConfig) (this.third);
                DurationNs durationNs = (DurationNs) (this.fourth);
                // The finally ends the trace section even when pipe creation throws. In that case
                // the exception leaves get() and no timing is logged.
                try {
                    Trace.beginSection("Create CameraPipe");
                    long startElapsed = SystemClock.elapsedRealtimeNanos();

                    Context appContext = ContextHelper.applicationContext(context1);
                    Executor executor = config.executor;
                    ExecutorThreads threads = new ExecutorThreads(executor);
                    PipeThreadConfig threadConfig = new PipeThreadConfig(threads, 119);
                    ComponentPair pair = component.pair;
                    // The component's pair holds the interop config first and a nested pair
                    // second. Both go, together with the duration, into the camera part of the
                    // pipe config.
                    CameraInteropConfig interopConfig = (CameraInteropConfig) pair.first;
                    ComponentPair innerPair = (ComponentPair) pair.second;
                    PipeCameraConfig cameraConfig = new PipeCameraConfig(interopConfig, innerPair, durationNs);
                    result = CameraPipeFactory.create(new PipeConfig(appContext, threadConfig, cameraConfig));
                    if (LogLevel.isLoggable(3, "CXCP")) {
                        Log.d("CXCP", "Created CameraPipe in ".concat(String.format(null, "%.3f ms", Arrays.copyOf(new Object[]{Double.valueOf((SystemClock.elapsedRealtimeNanos() - startElapsed) / 1_000_000.0)}, 1))));
                    }
                } finally {
                    Trace.endSection();
                }
                return result;
            }
            case 4: {
                // Kind 4 stores the chat timer locally first and then, only when a session exists,
                // launches a LinkCoroutine.
                RealBackend backend = (RealBackend) (this.first);
                Long id = (Long) (this.second);
                String str = (String) (this.third);
                MutableLiveState mutableLiveState2 = (MutableLiveState) (this.fourth);
                ProviderWrapper admin = backend.session;
                // A null id is stored as 0L here, but the LinkCoroutine below still receives the
                // original, possibly null, id.
                backend.setChatTimer(str, id == null ? 0L : id);
                if(admin != null) {
                    ContextSwitch.launch(backend.scope, null, null, new LinkCoroutine(admin, id, str, null, (byte) 5), 3);
                }
                // The flag is cleared on every path, including when no session exists.
                mutableLiveState2.setValue(false);
                return UnitValue.INSTANCE;
            }
            // Kind 5 sends the text held in the state holder, after trimming it.
            case 5: {
                RealBackend backend2 = (RealBackend) (this.first);
                String str2 = (String) (this.second);
                CoroutineScope scope = (CoroutineScope) (this.third);
                MutableLiveState mutableLiveState3 = (MutableLiveState) (this.fourth);
                result = UnitValue.INSTANCE;
                // Whitespace is trimmed at both ends, so "  hi " becomes "hi" and an input of only
                // spaces counts as empty, leaving everything unchanged.
                String message = kotlin.text.StringsKt.trim((CharSequence) (String) mutableLiveState3.getValue()).toString();
                if(message.length() == 0) {
                    return result;
                }
                // The input is cleared before anything is launched, so a second call finds an
                // empty value and returns early.
                mutableLiveState3.setValue("");
                ProviderWrapper admin2 = backend2.session;
                if(admin2 != null) {
                    // The ChannelChange runs in the backend's scope and the LaunchBody in the
                    // caller's scope, so nothing orders one before the other. The LaunchBody
                    // carrying the message is launched whether or not a session exists.
                    ContextSwitch.launch(backend2.scope, null, null, new ChannelChange(admin2, "", str2, null, (byte) 4), 3);
                }
                ContextSwitch.launch(scope, null, null, new LaunchBody(backend2, message, str2, null, (byte) 12), 3);
                return result;
            }
            case 6: {
                // Kind 6 toggles playback of one voice-note attachment using the player's single
                // MediaPlayer slot.
                RealBackend backend3 = (RealBackend) (this.first);
                TimedEntry attachmentRef = (TimedEntry) (this.second);
                VoiceNotePlayer player = (VoiceNotePlayer) (this.third);
                MutableLiveState playingId = (MutableLiveState) (this.fourth);

                ProviderWrapper session = backend3.session;

                byte[] data;
                TimedEntry entry;
                // Bytes are loaded only when a session exists and the record is found; otherwise
                // data stays null and the state-toggle fallback at the end runs instead.
                if((session != null) && ((entry = RealBackend.findRecord(session, attachmentRef.id)) != null)) {
                    data = ((ChatService) session.chatService).fileBytes(entry);
                } else {
                    data = null;
                }
                if(data != null) {
                    String id = attachmentRef.id;
                    ProgressTicker ticker = player.progressTicker;
                    Handler handler = player.handler;
                    CacheMapHolder currentId = player.playingState;
                    // If this id is already playing, the player is only released, so calling this
                    // again for the playing note stops it.
                    if (ObjectsUtil.areEqual(currentId.getValue(), id)) {
                        player.release();
                    } else {
                        // A different note releases the previous player before a new one is
                        // created.
                        player.release();
                        MediaPlayer mediaPlayer = new MediaPlayer();
                        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setUsage(1).setContentType(1)
                                .build());
                        mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(player));
                        mediaPlayer.setOnErrorListener(new PlaybackErrorListener(player));
                        try {
                            mediaPlayer.setDataSource(new ByteArrayMediaSource(data));
                            mediaPlayer.prepare();
                        } catch (IOException e) {
                            // The in-memory source was rejected; retry through a temp file.
                            try {
                                Log.i("VoicePlayer", "in-memory source rejected, using a temp file", e);
                                // reset() returns the player to its idle state so a new data
                                // source can be set; the attributes are applied again before the
                                // retry.
                                mediaPlayer.reset();
                                mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setUsage(1)
                                        .setContentType(1).build());
                                player.prepare(mediaPlayer, data);
                            } catch (IOException | IllegalStateException e2) {
                                Log.w("VoicePlayer", "could not play voice note", e2);
                                // A failed retry releases the new player and returns before any
                                // state is touched, so nothing is marked as playing.
                                mediaPlayer.release();
                                return UnitValue.INSTANCE;
                            }
                        } catch (IllegalStateException e) {
                            Log.w("VoicePlayer", "could not play voice note", e);
                            mediaPlayer.release();
                            return UnitValue.INSTANCE;
                        }
                        // State changes only after prepare() has succeeded: the player is stored,
                        // this id becomes current, and progress resets to 0.
                        player.player = mediaPlayer;
                        currentId.updateState(null, id);
                        player.progressState.updateState(null, 0.0F);
                        mediaPlayer.start();
                        // Removing pending ticks first keeps only one progress ticker queued; the
                        // first tick runs 100 ms after start.
                        handler.removeCallbacks(ticker);
                        handler.postDelayed(ticker, 100L);
                    }
                } else {
                    // Without bytes, the id state toggles instead. With state "a" and attachment
                    // "a" the state becomes null; with state "b" it becomes "a".
                    playingId.setValue(!ObjectsUtil.areEqual((String) playingId.getValue(), attachmentRef.id) ? attachmentRef.id : null);
                }
                return UnitValue.INSTANCE;
            }
            case 7: {
                CoroutineScope coroutineScope2 = (CoroutineScope) (this.first);
                RealBackend that = (RealBackend) (this.second);
                TimedEntry file = (TimedEntry) (this.third);
                String id2 = (String) (this.fourth);
                // Kind 7 only launches a MessageDeliveryJob for the file and id in the given
                // scope.
                ContextSwitch.launch(coroutineScope2, null, null, new MessageDeliveryJob(that, file, id2, null, (byte) 1), 3);
                return UnitValue.INSTANCE;
            }
            case 8: {
                KeyHolder key = (KeyHolder) (this.first);
                RealBackend backend4 = (RealBackend) (this.second);
                CoroutineScope scope2 = (CoroutineScope) (this.third);
                MutableLiveState stateHolder = (MutableLiveState) (this.fourth);
                // Kind 8 branches on the key's runtime type. A NamedKey launches a ChannelChange,
                // only when a session exists, with the key's name and the stored value. A
                // PendingKey launches a KeyCoroutine in the caller's scope. Any other type reaches
                // Unreachable.fail().
                if (key instanceof NamedKey) {
                    NamedKey named = ((NamedKey) key);
                    String albumName = named.identity.name;
                    String storedName = (String) stateHolder.getValue();
                    ProviderWrapper session2 = backend4.session;
                    if (session2 != null) {
                        ContextSwitch.launch(backend4.scope, null, null, new ChannelChange(session2, albumName, storedName, null, (byte) 3), 3);
                    }
                    return UnitValue.INSTANCE;
                } else if (key instanceof PendingKey) {
                    ContextSwitch.launch(scope2, null, null, new KeyCoroutine(backend4, key, stateHolder, null, (byte) 17), 3);
                    return UnitValue.INSTANCE;
                } else {
                    Unreachable.fail();
                    return null;
                }
            }
            case 9: {
                SheetController sheetController = (SheetController) (this.first);
                LazyValueHolder animatable = (LazyValueHolder) (this.second);
                LazyValueHolder animatable3 = (LazyValueHolder) (this.third);
                LazyValueHolder animatable5 = (LazyValueHolder) (this.fourth);

                // Kind 9 only assigns the three holders to the controller; nothing is launched.
                sheetController.startValue = animatable;
                sheetController.endValue = animatable3;
                sheetController.currentValue = animatable5;
                return UnitValue.INSTANCE;
            }
            case 10: {
                SheetController controller = (SheetController) (this.first);
                LazyProvider asyncSynthetic = (LazyProvider) (this.second);
                CoroutineScope coroutineScope3 = (CoroutineScope) (this.third);
                SheetCallback callback = (SheetCallback) (this.fourth);

                // Kind 10: when the sheet is Expanded and its anchors include PartiallyExpanded,
                // two coroutines are launched and asyncSynthetic is not used. In every other case
                // a ShowCoroutine runs and asyncSynthetic goes to a CompletionCallback registered
                // to run when that job completes.
                if((Predicate) ((ValueState) controller.state.currentValue).getValue() == Predicate.Expanded) {
                    AnchorMap anchors = controller.state.anchors();
                    if (anchors.entries.containsKey(Predicate.PartiallyExpanded)) {
                        ContextSwitch.launch(coroutineScope3, null, null, new ExpandCoroutine(callback, null, (byte) 14), 3);
                        ContextSwitch.launch(coroutineScope3, null, null, new ShowCoroutine(controller, null, (byte) 0), 3);
                        return UnitValue.INSTANCE;
                    }
                }
                ContextSwitch.launch(coroutineScope3, null, null, new ShowCoroutine(controller, null, (byte) 1), 3).invokeOnCompletion(new CompletionCallback(asyncSynthetic, (byte)0));
                return UnitValue.INSTANCE;
            }

            default: {
                // Kind 11 and any other unlisted kind: first the error state is cleared, then the
                // second state is set to whether another account slot is occupied, then the third
                // is set to true.
                RealBackend realBackend = (RealBackend) (this.first);
                MutableLiveState mutableLiveState4 = (MutableLiveState) (this.second);
                MutableLiveState mutableLiveState5 = (MutableLiveState) (this.third);
                MutableLiveState mutableLiveState6 = (MutableLiveState) (this.fourth);

                mutableLiveState4.setValue(null);
                Object otherAccount;
                try {
                    ProviderWrapper session = realBackend.session;
                    if (session != null) {
                        EncryptedAttachmentStore attachmentStore = (EncryptedAttachmentStore) session.store;
                        if (attachmentStore != null) {
                            // Finds the first occupied slot that differs from accountSlot. Slots
                            // [2, 5] with accountSlot 2 give 5, so the result is true; slots [2]
                            // alone leave result null, which gives false.
                            Iterator iterator = attachmentStore.getOccupiedSlots().iterator();

                            while (iterator.hasNext()) {
                                Object element = iterator.next();
                                if (((Number) element).intValue() != attachmentStore.accountSlot) {
                                    result = element;
                                    break;
                                }
                            }
                            result = (Integer) result;
                        }
                    }
                    // No session or no store also leaves result null, giving false.
                    otherAccount = result != null;
                } catch (Throwable ex) {
                    // An exception during the scan is captured rather than thrown, and it becomes
                    // false below.
                    otherAccount = new FailureResult(ex);
                }
                mutableLiveState5.setValue((Boolean) (otherAccount instanceof FailureResult ? Boolean.FALSE : otherAccount));

                // This state is set to true on every path, including a failed scan.
                mutableLiveState6.setValue(true);
                return UnitValue.INSTANCE;
            }
        }
    }
}
