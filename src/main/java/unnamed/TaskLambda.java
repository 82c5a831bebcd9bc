/*
 * A single Function1 class that carries ten callback bodies, chosen by variant, each casting the
 * four captured objects and the invoke argument to the types it needs. The bodies read a picked
 * file into state, write pending bytes to an export target, react to a microphone permission
 * result, start a text-input session, install a binding, fill two lazy lists, step a scroll
 * animation, launch or skip a backend coroutine on a Boolean, and replace bytes in a stored map.
 * The constructors differ only in how their parameters map onto the fields.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.dranenor.app.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class TaskLambda implements Function1 {
    // Selects which captured lambda body invoke runs.
    public final byte variant;
    /**
     * Captured values whose runtime types depend on variant; invoke casts them, so a wrong type
     * shows up as ClassCastException only when invoked.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Parameters arrive in the order first, second, fourth, third; each value still lands in the
     * field named like its parameter.
     */
    public TaskLambda(Object first, MutableLiveState second, CoroutineScope fourth, MutableLiveState third, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

    /**
     * Parameters arrive in the order first, third, second, fourth.
     */
    public TaskLambda(Object first, Object third, MutableLiveState second, Object fourth, byte variant) {
        this.variant = variant;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

    public TaskLambda(Object first, Object second, Object third, Object fourth, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Always produces variant 7, whose body expects first to be the item list, second and third
     * the two states, and fourth the handler.
     */
    public TaskLambda(MutableLiveState second, MutableLiveState third, ThemeColors fourth, List first) {
        this.variant = (byte) 7;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object arg) {
        UnitValue unitValue = UnitValue.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Object previous = null;
        switch (this.variant) {
            case 0:
                // Variant 0 handles a picked document Uri. A null Uri does nothing; otherwise the
                // file's bytes and display name go into state, or an error message is set if
                // reading fails.
                Context context = (Context) first;
                MutableLiveState errorState = (MutableLiveState) second;
                MutableLiveState bytesState = (MutableLiveState) third;
                MutableLiveState nameState = (MutableLiveState) fourth;
                Uri uri = (Uri) arg;
                if (uri != null) {
                    Object readResult;
                    // Any failure while opening, copying or closing is caught and wrapped in
                    // FailureResult. Below, that counts the same as a null stream: no bytes.
                    try {
                        InputStream stream = context.getContentResolver().openInputStream(uri);
                        if (stream == null) {
                            readResult = null;
                        } else {
                            try {
                                // The buffer starts at the larger of 8192 and stream.available().
                                // Example: available 20000 gives 20000, and available 0 gives
                                // 8192.
                                ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(8192, stream.available()));
                                StreamCopier.copy(stream, buffer, 8192);
                                readResult = buffer.toByteArray();
                            } catch (Throwable e) {
                                // The stream is closed with the error attached, then the error is
                                // rethrown to the outer catch.
                                CloseUtil.closeAfterError(stream, e);
                                throw e;
                            }
                            stream.close();
                        }
                    } catch (Throwable e) {
                        readResult = new FailureResult(e);
                    }
                    byte[] fileBytes = (byte[]) (readResult instanceof FailureResult ? null : readResult);
                    if (fileBytes == null) {
                        errorState.setValue(context.getString(R.string.auth_err_could_not_read_file));
                    } else {
                        // The name starts as the Uri's last path segment, or "backup" if there is
                        // none. It is replaced by the _display_name column when the query returns
                        // a first row with a non-null value.
                        String lastPathSegment = uri.getLastPathSegment();
                        if (lastPathSegment == null) {
                            lastPathSegment = "backup";
                        }
                        Cursor query = context.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);
                        if (query != null) {
                            try {
                                if (query.moveToFirst()) {
                                    String string = query.getString(0);
                                    if (string != null) {
                                        lastPathSegment = string;
                                    }
                                }
                            } catch (Throwable e) {
                                CloseUtil.closeAfterError(query, e);
                                throw e;
                            }
                            query.close();
                        }
                        // Bytes and name are stored and the error is cleared only on success, so a
                        // failed read sets the message but leaves the previous file's bytes and
                        // name in place.
                        bytesState.setValue(fileBytes);
                        nameState.setValue(lastPathSegment);
                        errorState.setValue(null);
                    }
                }
                return unitValue;
            case 1:
                Context exportContext = (Context) first;
                MutableLiveState pendingBytesState = (MutableLiveState) second;
                CoroutineScope exportScope = (CoroutineScope) fourth;
                MutableLiveState exportStatusState = (MutableLiveState) third;
                ActivityResult outcome = (ActivityResult) arg;
                // Variant 1 finishes an export. The pending bytes are taken and cleared before the
                // result is checked, so a cancelled or failed export also drops them.
                byte[] pendingBytes = (byte[]) pendingBytesState.getValue();
                pendingBytesState.setValue(null);
                Intent intent = outcome.data;
                Uri data = intent == null ? null : intent.getData();
                // resultCode -1 is Activity.RESULT_OK. A missing Uri or no pending bytes skips the
                // write and reports nothing.
                if (outcome.resultCode == -1 && data != null && pendingBytes != null) {
                    ContentResolver contentResolver = exportContext.getContentResolver();
                    String str;
                    try {
                        // Mode "wt" opens for writing with truncation, so a longer existing file
                        // keeps none of its old trailing bytes.
                        OutputStream openOutputStream = contentResolver.openOutputStream(data, "wt");
                        if (openOutputStream != null) {
                            try {
                                openOutputStream.write(pendingBytes);
                            } catch (Throwable e) {
                                CloseUtil.closeAfterError(openOutputStream, e);
                                throw e;
                            }
                            openOutputStream.close();
                            str = "✓ exported";
                        } else {
                            str = "ERR: could not export";
                        }
                    } catch (IOException | SecurityException unused) {
                        str = "ERR: could not export";
                    }
                    // The status string goes through reportError on success as well.
                    ChatRenderer.reportError(exportScope, exportStatusState, str);
                }
                return unitValue;
            case 2:
                VoiceRecorder voiceRecorder = (VoiceRecorder) first;
                MutableLiveState recorderState = (MutableLiveState) second;
                CoroutineScope recorderScope = (CoroutineScope) fourth;
                MutableLiveState recorderStatusState = (MutableLiveState) third;
                // Variant 2 receives the permission answer as a Boolean. A grant starts recording
                // with the captured recorder, scope and states; a denial reports an error status
                // instead.
                if (((Boolean) arg).booleanValue()) {
                    ChatRenderer.startVoiceRecording(voiceRecorder, recorderState, recorderScope, recorderStatusState);
                } else {
                    ChatRenderer.reportError(recorderScope, recorderStatusState, "ERR: microphone access denied");
                }
                return unitValue;
            case 3:
                InputFieldState fieldState = (InputFieldState) first;
                InputService inputService = (InputService) second;
                Entry entry = (Entry) third;
                InputOptions inputOptions = (InputOptions) fourth;
                FrameContext frameContext = (FrameContext) arg;
                // Variant 3 starts text input only while fieldState.isActive() is true, and
                // returns an EffectResult in either case.
                if (fieldState.isActive()) {
                    EditBuffer editBuffer = fieldState.editBuffer;
                    ValueCallback valueCallback = fieldState.valueCallback;
                    ValueCallback actionCallback = fieldState.actionCallback;
                    // The holder is handed to EditCallback empty because the session is built only
                    // after startInput; it is filled once the session exists.
                    ResultHolder resultHolder = new ResultHolder();
                    EditCallback editCallback = new EditCallback(editBuffer, valueCallback, resultHolder, (byte) 1);
                    PlatformInputService platformService = inputService.platformService;
                    platformService.startInput(entry, inputOptions, editCallback, actionCallback);
                    InputSession inputSession = new InputSession(inputService, platformService);
                    // The new session is published to the service, then to the holder, then to the
                    // field state.
                    inputService.currentSession.set(inputSession);
                    resultHolder.value = inputSession;
                    fieldState.session = inputSession;
                }
                return new EffectResult((byte) 1);
            case 4:
                BindingHost bindingHost = (BindingHost) first;
                ScopedValueCache scopedValueCache = (ScopedValueCache) second;
                BindingKey bindingKey = (BindingKey) third;
                BindingParams bindingParams = (BindingParams) fourth;
                FrameContext hostFrameContext = (FrameContext) arg;
                // Variant 4 installs a new Binding on the host from the captured cache, key and
                // params, then returns a HostCallback for that host.
                bindingHost.binding = new Binding(scopedValueCache, bindingKey, bindingParams);
                return new HostCallback(bindingHost, (byte) 10);
            case 5:
                List primaryItems = (List) first;
                List secondaryItems = (List) third;
                MutableLiveState toggleState = (MutableLiveState) second;
                ThemeColors actionHandler = (ThemeColors) fourth;
                ListBuilder listBuilder = (ListBuilder) arg;
                // Variant 5 fills a lazy list in this order: six fixed items, a header tied to
                // toggleState, the primary items only while the toggle is true, two more fixed
                // items, the secondary items, and a closing item.
                ListBuilder.addItem(listBuilder, null, StaticItems.firstItem, 3);
                ListBuilder.addItem(listBuilder, null, StaticItems.secondItem, 3);
                ListBuilder.addItem(listBuilder, null, StaticItems.thirdItem, 3);
                ListBuilder.addItem(listBuilder, null, StaticItems.fourthItem, 3);
                ListBuilder.addItem(listBuilder, null, StaticItems.fifthItem, 3);
                ListBuilder.addItem(listBuilder, null, StaticItems.sixthItem, 3);
                ListBuilder.addItem(listBuilder, null, new ContentBlock(1241986226, true, new StateContent(toggleState, (byte) 3)), 3);
                if (((Boolean) toggleState.getValue()).booleanValue()) {
                    // An empty section gets a placeholder item before its zero rows. Example:
                    // toggle off with two secondary items gives 6 + 1 + 2 + 2 + 1 = 12 entries.
                    if (primaryItems.isEmpty()) {
                        ListBuilder.addItem(listBuilder, null, StaticItems.primaryEmptyItem, 3);
                    }
                    listBuilder.addItems(primaryItems.size(), null, new ItemTypeLambda(primaryItems, (byte) 4), new ContentBlock(802480018, true, new ItemContentLambda(primaryItems, actionHandler, (byte) 0)));
                }
                ListBuilder.addItem(listBuilder, null, StaticItems.seventhItem, 3);
                ListBuilder.addItem(listBuilder, null, StaticItems.eighthItem, 3);
                if (secondaryItems.isEmpty()) {
                    ListBuilder.addItem(listBuilder, null, StaticItems.secondaryEmptyItem, 3);
                }
                listBuilder.addItems(secondaryItems.size(), null, new ItemTypeLambda(secondaryItems, (byte) 5), new ContentBlock(802480018, true, new ItemContentLambda(secondaryItems, actionHandler, (byte) 1)));
                ListBuilder.addItem(listBuilder, null, StaticItems.lastItem, 3);
                return unitValue;
            case 6:
                FloatHolder offsetHolder = (FloatHolder) first;
                ScrollHandler scrollHandler = (ScrollHandler) second;
                AxisUpdater axisUpdater = (AxisUpdater) third;
                ValueCheck stopCheck = (ValueCheck) fourth;
                AnimationScope animationScope = (AnimationScope) arg;
                // Variant 6 runs per animation frame. delta is how far the animated value has
                // moved past the offset already applied. Example: value 10 with offset 4 gives
                // delta 6.
                float delta = ((Number) animationScope.valueState.getValue()).floatValue() - offsetHolder.value;
                boolean negligible = FloatChecks.isNegligible(delta);
                if (!negligible) {
                    // If the handler consumes all of delta within tolerance, the offset advances
                    // by delta to 10. If it consumes only 5, the leftover 1 cancels the animation,
                    // leaves the offset at 4, and skips the stop check.
                    float consumed = scrollHandler.dispatchScroll(axisUpdater, delta);
                    float remaining = delta - consumed;
                    boolean fullyConsumed = FloatChecks.isNegligible(remaining);
                    if (fullyConsumed) {
                        offsetHolder.value += delta;
                    } else {
                        animationScope.cancelAnimation();
                        return unitValue;
                    }
                }
                // After a fully consumed or negligible step, the stop check sees the updated
                // offset and may end the animation.
                if (((Boolean) stopCheck.invoke(Float.valueOf(offsetHolder.value))).booleanValue()) {
                    animationScope.cancelAnimation();
                }
                return unitValue;
            case 7:
                List items = (List) first;
                ThemeColors itemHandler = (ThemeColors) fourth;
                MutableLiveState firstState = (MutableLiveState) second;
                MutableLiveState secondState = (MutableLiveState) third;
                ListBuilder itemBuilder = (ListBuilder) arg;
                // Variant 7 lists the items keyed through ItemKeySelector, adding a single
                // placeholder block first when the list is empty. Each row's content receives both
                // states and the handler.
                if (items.isEmpty()) {
                    ListBuilder.addItem(itemBuilder, null, new ContentBlock(-973482520, true, new HandlerContent(itemHandler, (byte) 1)), 3);
                }
                itemBuilder.addItems(items.size(), new ItemKeyLambda(new ItemKeySelector((byte) 14), items, (byte) 12), new ItemTypeLambda(items, (byte) 6), new ContentBlock(802480018, true, new CheckItemContent(firstState, secondState, itemHandler, items)));
                return unitValue;
            case 8:
                RealBackend realBackend = (RealBackend) first;
                CoroutineScope backendScope = (CoroutineScope) third;
                MutableLiveState pendingState = (MutableLiveState) second;
                PromptPolicy authParams = (PromptPolicy) fourth;
                boolean booleanValue = ((Boolean) arg).booleanValue();
                // Variant 8 clears the pending state for either answer. true launches a
                // LinkCoroutine on the captured scope with the backend, the params and that same
                // state; false refreshes the backend's biometric flag.
                pendingState.setValue(null);
                if (booleanValue) {
                    ContextSwitch.launch(backendScope, null, null, new LinkCoroutine(realBackend, authParams, pendingState, null, (byte) 11), 3);
                } else {
                    realBackend.refreshBiometricFlag();
                }
                return unitValue;
            default:
                MapAccessor mapAccessor = (MapAccessor) first;
                ResultHolder previousHolder = (ResultHolder) second;
                byte[] newBytes = (byte[]) fourth;
                StateSnapshot snapshot = (StateSnapshot) arg;
                // Any other variant replaces the bytes stored under key third in a map read from
                // the snapshot. The old array, or null when the key is absent, is left in
                // previousHolder for the caller, and the setter builds the returned snapshot from
                // the map plus the new entry.
                Map map = (Map) mapAccessor.getter.invoke(snapshot);
                ByteArrayHolder byteArrayHolder = (ByteArrayHolder) map.get(third);
                if (byteArrayHolder != null) {
                    previous = byteArrayHolder.bytes;
                }
                previousHolder.value = previous;
                // newBytes is copied, so later changes to the caller's array do not reach the
                // stored entry. A null newBytes throws NullPointerException here.
                return (StateSnapshot) mapAccessor.setter.invoke(snapshot, MapOps.plus(map, new Pair<>(third, new ByteArrayHolder(Arrays.copyOf(newBytes, newBytes.length)))));
        }
    }
}
