/*
 * Bundles many small deferred operations into one class. An instance holds up to three untyped
 * argument slots and a byte $id. Whichever interface method the caller invokes, together with $id,
 * picks the action: forwarding the slots to a static library helper, reading or writing events in
 * SQLiteEventStore, updating camera preview or video-encoder state, or saving a messaging token.
 * Each branch casts the slots to the types it expects. An instance must therefore be built with
 * the slot order and $id that the target method's branch reads, or a ClassCastException follows.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaCodec;
import android.util.Base64;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import com.google.firebase.messaging.FirebaseMessaging;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import org.signal.libsignal.internal.FilterExceptions;
import org.signal.libsignal.internal.NativeHandleGuard;
import org.signal.libsignal.metadata.SealedSessionCipher;
import org.signal.libsignal.protocol.IdentityKey;
import org.signal.libsignal.protocol.IdentityKeyPair;
import org.signal.libsignal.protocol.ServiceId;
import org.signal.libsignal.protocol.groups.GroupCipher;
import org.signal.libsignal.protocol.groups.GroupSessionBuilder;
import org.signal.libsignal.svr2.PinHash;
import org.signal.libsignal.zkgroup.GenericServerPublicParams;
import org.signal.libsignal.zkgroup.GenericServerSecretParams;
import org.signal.libsignal.zkgroup.NotarySignature;
import org.signal.libsignal.zkgroup.ServerPublicParams;
import org.signal.libsignal.zkgroup.auth.AuthCredentialPresentation;
import org.signal.libsignal.zkgroup.auth.ServerZkAuthOperations;
import org.signal.libsignal.zkgroup.avatars.AvatarUploadCredentialPresentation;
import org.signal.libsignal.zkgroup.backups.BackupAuthCredential;
import org.signal.libsignal.zkgroup.backups.BackupAuthCredentialPresentation;
import org.signal.libsignal.zkgroup.groups.ClientZkGroupCipher;
import org.signal.libsignal.zkgroup.groups.GroupPublicParams;
import org.signal.libsignal.zkgroup.groups.ProfileKeyCiphertext;
import org.signal.libsignal.zkgroup.groupsend.GroupSendDerivedKeyPair;
import org.signal.libsignal.zkgroup.groupsend.GroupSendEndorsementsResponse;
import org.signal.libsignal.zkgroup.internal.ByteArray;
import org.signal.libsignal.zkgroup.profiles.ClientZkProfileOperations;
import org.signal.libsignal.zkgroup.profiles.ExpiringProfileKeyCredentialResponse;
import org.signal.libsignal.zkgroup.profiles.ProfileKeyCredentialPresentation;
import org.signal.libsignal.zkgroup.profiles.ProfileKeyCredentialRequestContext;
import org.signal.libsignal.zkgroup.profiles.ServerZkProfileOperations;
import org.signal.libsignal.zkgroup.receipts.ClientZkReceiptOperations;
import org.signal.libsignal.zkgroup.receipts.ReceiptCredentialRequestContext;
import org.signal.libsignal.zkgroup.receipts.ReceiptCredentialResponse;

/**
 * A single class can stand in for each of these single-method callbacks. A given instance is only
 * meaningful through the callback its $id was chosen for.
 */
public final class MultiTaskRunnable implements FilterExceptions.ThrowingNativeVoidOperation, FilterExceptions.ThrowingNativeOperation, FilterExceptions.ThrowingLongFunction, Task, CriticalSection, FilterExceptions.ThrowingNativeLongOperation, EventStoreFunction, TransformationInfoListener, FilterExceptions.ThrowingLongConsumer, FutureResolver {
    /**
     * Selects the branch inside whichever callback method runs. An $id that matches no explicit
     * case falls through to that method's default branch.
     */
    public final byte $id;
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiTaskRunnable(Object first, Object second, Object third, byte id) {
        this.$id = id;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The slots are deliberately swapped here. secondArray lands in third and instant in second,
     * so branches that cast second to Instant, such as apply(long), receive the timestamp.
     */
    public MultiTaskRunnable(ByteArray firstArray, ByteArray secondArray, Instant instant, byte id) {
        this.$id = id;
        this.first = firstArray;
        this.third = secondArray;
        this.second = instant;
    }

    @Override
    public final void runVoid() {
        // Slots are read into locals once, and each case casts them to the types its helper takes.
        byte id = this.$id;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (id) {
            case 0:
                AvatarUploadCredentialPresentation.a((AvatarUploadCredentialPresentation) firstValue, (Instant) secondValue, (GenericServerSecretParams) thirdValue);
                return;
            case 2:
                BackupAuthCredentialPresentation.a((BackupAuthCredentialPresentation) firstValue, (Instant) secondValue, (GenericServerSecretParams) thirdValue);
                return;
            case 11:
                GroupSessionBuilder.b((GroupSessionBuilder) firstValue, (NativeHandleGuard) secondValue, (NativeHandleGuard) thirdValue);
                return;
            // Any $id other than 0, 2 or 11 reaches this branch. Callers relying on it must pass a
            // ServerPublicParams, a byte[] and a NotarySignature in slot order.
            default:
                ServerPublicParams.e((ServerPublicParams) firstValue, (byte[]) secondValue, (NotarySignature) thirdValue);
                return;
        }
    }

    @Override
    public final Object run() {
        byte id = this.$id;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (id) {
            case 1:
                return BackupAuthCredential.b((BackupAuthCredential) firstValue, (GenericServerPublicParams) secondValue, (byte[]) thirdValue);
            case 3:
                return ClientZkGroupCipher.a((ClientZkGroupCipher) firstValue, (ProfileKeyCiphertext) secondValue, (ServiceId.Aci) thirdValue);
            case 5:
                return ClientZkReceiptOperations.a((ClientZkReceiptOperations) firstValue, (ReceiptCredentialRequestContext) secondValue, (ReceiptCredentialResponse) thirdValue);
            case 8:
                return GroupCipher.a((GroupCipher) firstValue, (NativeHandleGuard) secondValue, (byte[]) thirdValue);
            case 9:
                return GroupSendEndorsementsResponse.a((Collection) firstValue, (GroupSendDerivedKeyPair) secondValue, (byte[]) thirdValue);
            case 12:
                return IdentityKey.a((NativeHandleGuard) firstValue, (NativeHandleGuard) secondValue, (byte[]) thirdValue);
            case 13:
                return IdentityKeyPair.a((NativeHandleGuard) firstValue, (NativeHandleGuard) secondValue, (NativeHandleGuard) thirdValue);
            // Every $id not listed above, including ones meant for other methods, ends here and
            // casts the slots for SealedSessionCipher.
            default:
                return SealedSessionCipher.a((SealedSessionCipher) firstValue, (NativeHandleGuard) secondValue, (NativeHandleGuard) thirdValue);
        }
    }

    @Override
    public final long runLong() {
        byte id = this.$id;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (id) {
            case 10:
                return GroupSessionBuilder.a((GroupSessionBuilder) firstValue, (NativeHandleGuard) secondValue, (UUID) thirdValue);
            default:
                // Argument order differs from slot order: second is passed first as a String, then
                // first and third as byte arrays.
                return PinHash.c((String) secondValue, (byte[]) firstValue, (byte[]) thirdValue);
        }
    }

    @Override
    public final Object apply(long value) {
        // $id is not consulted. Every call forwards first, then third, then second, followed by
        // the supplied long. This matches the swapped layout of the ByteArray constructor.
        return ClientZkProfileOperations.d((ProfileKeyCredentialRequestContext) this.first, (ExpiringProfileKeyCredentialResponse) this.third, (Instant) this.second, value);
    }

    @Override
    public final void accept(long value) {
        byte id = this.$id;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        // $id 22 routes to the auth-credential check and any other $id to the profile-key check.
        // Both receive first, third, second, then the long, in that order.
        switch (id) {
            case 22:
                ServerZkAuthOperations.b((GroupPublicParams) firstValue, (AuthCredentialPresentation) thirdValue, (Instant) secondValue, value);
                return;
            default:
                ServerZkProfileOperations.d((GroupPublicParams) firstValue, (ProfileKeyCredentialPresentation) thirdValue, (Instant) secondValue, value);
                return;
        }
    }

    /**
     * Slots hold the surface provider, the observer to retire and the camera. The observer is
     * detached only if it is still the widget's active stream observer.
     */
    public final void cancelPendingStart() {
        PreviewSurfaceProvider surfaceProvider = (PreviewSurfaceProvider) this.first;
        StreamStateObserver observer = (StreamStateObserver) this.second;
        CameraHandle camera = (CameraHandle) this.third;
        AtomicReference activeObserver = ((PreviewWidget) surfaceProvider.view).activeStreamObserver;
        // compareAndSet can fail while the reference still equals observer, so the loop retries in
        // that case. It exits without touching state once a different observer has taken the
        // reference. Only a successful swap moves the observer to IDLE.
        while (true) {
            if (activeObserver.compareAndSet(observer, null)) {
                observer.updateState(StreamState.IDLE);
                break;
            } else if (activeObserver.get() != observer) {
                break;
            }
        }
        Future future = observer.flowFuture;
        if (future != null) {
            // Passing false cancels the pending flow without interrupting a running task. The
            // field is then cleared so a later cancel sees no future.
            future.cancel(false);
            observer.flowFuture = null;
        }
        // The observer stops receiving camera state whether or not it was still the active one.
        camera.getCameraState().removeObserver(observer);
    }

    @Override
    public final Object apply(Object input) {
        byte id = this.$id;
        // Hoisted because both the insert branch and the dropped-event branch map to CACHE_FULL.
        DropReason cacheFull = DropReason.CACHE_FULL;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        SQLiteEventStore sQLiteEventStore = (SQLiteEventStore) this.first;
        switch (id) {
            case 17:
                ArrayList storedEvents = (ArrayList) secondValue;
                TransportContext transportContext = (TransportContext) thirdValue;
                Cursor cursor = (Cursor) input;
                // Column layout of the event cursor: 0 id, 1 transport name, 2 event millis, 3
                // uptime millis, 4 encoding name, 5 inline payload, 6 optional code, 7 inline
                // flag. Any non-zero value in column 7 counts as inline.
                while (cursor.moveToNext()) {
                    long eventId = cursor.getLong(0);
                    boolean inline = cursor.getInt(7) != 0;
                    EventInternalBuilder eventInternalBuilder = new EventInternalBuilder((byte) 2, false);
                    eventInternalBuilder.metadata = new HashMap();
                    String transportName = cursor.getString(1);
                    // After the null-name report the loop is left, so rows after this one are not
                    // added to storedEvents.
                    if (transportName == null) {
                        Failures.nullPointer("Null transportName");
                        break;
                    }
                    eventInternalBuilder.transportName = transportName;
                    eventInternalBuilder.eventMillis = cursor.getLong(2);
                    eventInternalBuilder.uptimeMillis = cursor.getLong(3);
                    if (inline) {
                        String encodingName = cursor.getString(4);
                        // A null encoding column falls back to SQLiteEventStore.DEFAULT_ENCODING.
                        Encoding encoding = encodingName == null ? SQLiteEventStore.DEFAULT_ENCODING : new Encoding(encodingName);
                        byte[] blob = cursor.getBlob(5);
                        eventInternalBuilder.payload = new EncodedPayload(encoding, blob);
                    } else {
                        String chunkedEncodingName = cursor.getString(4);
                        Encoding chunkedEncoding = chunkedEncodingName == null ? SQLiteEventStore.DEFAULT_ENCODING : new Encoding(chunkedEncodingName);
                        // Non-inline payloads are rebuilt from event_payloads rows for this event
                        // id, ordered by sequence_num. This is the order the insert branch
                        // numbered them in.
                        Cursor query = sQLiteEventStore.getDatabase().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(eventId)}, null, null, "sequence_num");
                        try {
                            ArrayList chunks = new ArrayList();
                            int totalLength = 0;
                            // The first pass sums chunk lengths so the joined array is sized
                            // exactly once. For example, chunks of 3 and 2 bytes give a 5-byte
                            // array, with the second chunk copied at offset 3.
                            while (query.moveToNext()) {
                                byte[] chunk = query.getBlob(0);
                                chunks.add(chunk);
                                totalLength += chunk.length;
                            }
                            byte[] joined = new byte[totalLength];
                            int offset = 0;
                            for (int i = 0; i < chunks.size(); i++) {
                                byte[] part = (byte[]) chunks.get(i);
                                System.arraycopy(part, 0, joined, offset, part.length);
                                offset += part.length;
                            }
                            eventInternalBuilder.payload = new EncodedPayload(chunkedEncoding, joined);
                        } finally {
                            // Closing in finally releases the chunk cursor even when reading or
                            // copying throws.
                            query.close();
                        }
                    }
                    // A NULL code column leaves the builder's code unset instead of storing 0.
                    if (!cursor.isNull(6)) {
                        eventInternalBuilder.code = Integer.valueOf(cursor.getInt(6));
                    }
                    // Each row is paired with the same TransportContext that was passed in third.
                    storedEvents.add(new StoredEvent(eventId, transportContext, eventInternalBuilder.build()));
                }
                return null;
            case 18:
                EventInternal eventInternal = (EventInternal) secondValue;
                EncodedPayload encodedPayload = eventInternal.payload;
                String eventName = eventInternal.transportName;
                Long contextId = null;
                TransportContext destination = (TransportContext) thirdValue;
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) input;
                // Database size is page_size times page_count. With 4096-byte pages and 250 pages
                // that is 1,024,000 bytes. If this reaches maxStorageBytes, one CACHE_FULL drop is
                // recorded for the event name and -1 is returned without inserting anything.
                long pageCount = sQLiteEventStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long databaseSize = sQLiteEventStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                EventStoreConfig eventStoreConfig = sQLiteEventStore.config;
                if (databaseSize >= eventStoreConfig.maxStorageBytes) {
                    sQLiteEventStore.recordDropped(1L, cacheFull, eventName);
                    return -1L;
                }
                // An existing transport_contexts row is reused by id. Otherwise a row is inserted
                // with the mapped priority, next_request_ms 0 and, when extras exist, their Base64
                // text using the default flags.
                Long existingId = SQLiteEventStore.getTransportContextId(sQLiteDatabase, destination);
                if (existingId != null) {
                    contextId = existingId;
                } else {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("backend_name", destination.backendName);
                    contentValues.put("priority", Integer.valueOf(PriorityMapping.toValue(destination.priority)));
                    contentValues.put("next_request_ms", (Integer) 0);
                    byte[] extras = destination.extras;
                    if (extras != null) {
                        contentValues.put("extras", Base64.encodeToString(extras, 0));
                    }
                    contextId = Long.valueOf(sQLiteDatabase.insert("transport_contexts", null, contentValues));
                }
                int maxBlobSize = eventStoreConfig.maxBlobBytes;
                byte[] payloadBytes = encodedPayload.bytes;
                // The comparison uses <=, so a payload exactly maxBlobBytes long is still stored
                // inline.
                boolean inlined = payloadBytes.length <= maxBlobSize;
                ContentValues eventValues = new ContentValues();
                eventValues.put("context_id", contextId);
                eventValues.put("transport_name", eventName);
                eventValues.put("timestamp_ms", Long.valueOf(eventInternal.eventMillis));
                eventValues.put("uptime_ms", Long.valueOf(eventInternal.uptimeMillis));
                eventValues.put("payload_encoding", encodedPayload.encoding.name);
                eventValues.put("code", eventInternal.code);
                eventValues.put("num_attempts", (Integer) 0);
                eventValues.put("inline", Boolean.valueOf(inlined));
                // A non-inline event row keeps an empty payload. Its bytes go only to
                // event_payloads, keyed by the row id returned from this insert.
                eventValues.put("payload", inlined ? payloadBytes : new byte[0]);
                long insert = sQLiteDatabase.insert("events", null, eventValues);
                if (!inlined) {
                    // Payloads larger than the blob limit are split into numbered chunks.
                    int chunkCount = (int) Math.ceil((double) payloadBytes.length / maxBlobSize);
                    for (int chunkIndex = 1; chunkIndex <= chunkCount; chunkIndex++) {
                        byte[] copyOfRange = Arrays.copyOfRange(payloadBytes, (chunkIndex - 1) * maxBlobSize, Math.min(chunkIndex * maxBlobSize, payloadBytes.length));
                        ContentValues chunkValues = new ContentValues();
                        chunkValues.put("event_id", Long.valueOf(insert));
                        chunkValues.put("sequence_num", Integer.valueOf(chunkIndex));
                        chunkValues.put("bytes", copyOfRange);
                        sQLiteDatabase.insert("event_payloads", null, chunkValues);
                    }
                }
                // Each metadata entry becomes its own event_metadata row linked by the new event
                // id.
                for (Iterator iterator = Collections.unmodifiableMap(eventInternal.metadata).entrySet().iterator(); iterator.hasNext();) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    ContentValues metadataValues = new ContentValues();
                    metadataValues.put("event_id", Long.valueOf(insert));
                    metadataValues.put("name", (String) entry.getKey());
                    metadataValues.put("value", (String) entry.getValue());
                    sQLiteDatabase.insert("event_metadata", null, metadataValues);
                }
                // The new row id is returned boxed. execute unboxes this Long, so it must not be
                // null.
                return Long.valueOf(insert);
            default:
                // second is the map that groups drop records by log source. third is the builder
                // whose fields are filled before the result is assembled.
                HashMap droppedBySource = (HashMap) secondValue;
                ProviderWrapper providerWrapper = (ProviderWrapper) thirdValue;
                ArrayList sourceMetrics = (ArrayList) providerWrapper.logSourceMetrics;
                Cursor droppedCursor = (Cursor) input;
                sQLiteEventStore.getClass();
                while (droppedCursor.moveToNext()) {
                    String source = droppedCursor.getString(0);
                    int reasonCode = droppedCursor.getInt(1);
                    DropReason reason = DropReason.REASON_UNKNOWN;
                    // Codes 0 to 6 map to fixed reasons. Any other code is logged and kept as
                    // REASON_UNKNOWN, so an unexpected value never fails the read.
                    if (reasonCode != 0) {
                        if (reasonCode == 1) {
                            reason = DropReason.MESSAGE_TOO_OLD;
                        } else if (reasonCode == 2) {
                            reason = cacheFull;
                        } else if (reasonCode == 3) {
                            reason = DropReason.PAYLOAD_TOO_BIG;
                        } else if (reasonCode == 4) {
                            reason = DropReason.MAX_RETRIES_REACHED;
                        } else if (reasonCode == 5) {
                            reason = DropReason.INVALID_PAYLOD;
                        } else if (reasonCode != 6) {
                            TransportLog.debug("SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", reasonCode);
                        } else {
                            reason = DropReason.SERVER_ERROR;
                        }
                    }
                    long droppedCount = droppedCursor.getLong(2);
                    // The first row seen for a source creates its list, and later rows for that
                    // source append to it.
                    if (!droppedBySource.containsKey(source)) {
                        droppedBySource.put(source, new ArrayList());
                    }
                    ((List) droppedBySource.get(source)).add(new DroppedEventRecord(droppedCount, reason));
                }
                // Each source turns into one NamedMemberList holding an unmodifiable view of its
                // records, appended to the builder's logSourceMetrics.
                for (Map.Entry sourceEntry : (Set<Map.Entry>) droppedBySource.entrySet()) {
                    int defaultFlag = NamedMemberList.DEFAULT_FLAG;
                    new ArrayList();
                    sourceMetrics.add(new NamedMemberList((String) sourceEntry.getKey(), Collections.unmodifiableList((List) sourceEntry.getValue())));
                }
                long now = sQLiteEventStore.clock.getTime();
                SQLiteDatabase metricsDatabase = sQLiteEventStore.getDatabase();
                // The last upload time is read inside a transaction that is always ended in
                // finally. It is paired with the clock's current time as the metrics window.
                metricsDatabase.beginTransaction();
                GlobalMetrics globalMetrics;
                try {
                    Cursor rawQuery = metricsDatabase.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
                    try {
                        rawQuery.moveToNext();
                        globalMetrics = new GlobalMetrics(rawQuery.getLong(0), now);
                    } finally {
                        rawQuery.close();
                    }
                    metricsDatabase.setTransactionSuccessful();
                } finally {
                    metricsDatabase.endTransaction();
                }
                providerWrapper.timeWindow = globalMetrics;
                // Storage usage is the live page_size times page_count, measured against
                // EventStoreConfig.DEFAULT's maxStorageBytes.
                long currentPageCount = sQLiteEventStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long currentSize = sQLiteEventStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * currentPageCount;
                EventStoreConfig defaultConfig = EventStoreConfig.DEFAULT;
                StorageUsage storageUsage = new StorageUsage(currentSize, defaultConfig.maxStorageBytes);
                providerWrapper.storageMetrics = new StorageSummary(storageUsage);
                providerWrapper.appNamespace = (String) sQLiteEventStore.namespaceProvider.get();
                // Built from the builder fields set just above. The per-source list is exposed
                // unmodifiable.
                return new DroppedEventsResult((GlobalMetrics) providerWrapper.timeWindow, Collections.unmodifiableList(sourceMetrics), (StorageSummary) providerWrapper.storageMetrics, (String) providerWrapper.appNamespace);
        }
    }

    @Override
    public final Object execute() {
        ChatSettings chatSettings = (ChatSettings) this.first;
        TransportContext transportContext = (TransportContext) this.second;
        EventInternal eventInternal = (EventInternal) this.third;
        SQLiteEventStore sQLiteEventStore = chatSettings.eventStore;
        sQLiteEventStore.getClass();
        Priority priority = transportContext.priority;
        String eventName = eventInternal.transportName;
        String backendName = transportContext.backendName;
        // Level 3 is Log.DEBUG, so the string is only built when debug logging is enabled for this
        // tag.
        if (Log.isLoggable("TRuntime.SQLiteEventStore", 3)) {
            Log.d("TRuntime.SQLiteEventStore", "Storing event with priority=" + priority + ", name=" + eventName + " for destination " + backendName);
        }
        ((Long) sQLiteEventStore.runInTransaction(new MultiTaskRunnable(sQLiteEventStore, eventInternal, transportContext, (byte) 18))).getClass();
        chatSettings.scheduler.schedule(transportContext, 1, false);
        return null;
    }

    @Override
    public final void onPreviewTransformChanged(TransformationInfo info) {
        PreviewSurfaceProvider surfaceProvider = (PreviewSurfaceProvider) this.first;
        CameraHandle camera = (CameraHandle) this.second;
        PreviewSurfaceRequest surfaceRequest = (PreviewSurfaceRequest) this.third;
        PreviewWidget previewWidget = (PreviewWidget) surfaceProvider.view;
        CameraLog.debug("PreviewView", "Preview transformation info updated. " + info);
        // A lens-facing value of 0 is what gets recorded as frontCamera for the transform.
        boolean frontCamera = camera.getCameraInfo().getLensFacing() == 0;
        Size size = surfaceRequest.resolution;
        PreviewTransform previewTransform = previewWidget.transform;
        previewTransform.getClass();
        CameraLog.debug("PreviewTransform", "Transformation info set: " + info + " " + size + " " + frontCamera);
        // Every transformation field is copied before the rotation mode is chosen, so redraw sees
        // a consistent set.
        previewTransform.cropRect = info.cropRect;
        previewTransform.rotationDegrees = info.rotationDegrees;
        int targetRotation = info.targetRotation;
        previewTransform.targetRotation = targetRotation;
        previewTransform.resolution = size;
        previewTransform.frontCamera = frontCamera;
        previewTransform.cameraTransform = info.cameraTransform;
        previewTransform.sensorTransform = info.sensorTransform;
        // Display rotation is used when targetRotation is -1 or the implementation is a
        // SurfaceViewPreview. It is turned off only for other implementations with a known target
        // rotation.
        if (targetRotation != -1) {
            PreviewImplementation implementation = previewWidget.implementation;
            if (implementation instanceof SurfaceViewPreview) {
                previewWidget.useDisplayRotation = true;
            } else {
                previewWidget.useDisplayRotation = false;
            }
        } else {
            previewWidget.useDisplayRotation = true;
        }
        previewWidget.redraw();
    }

    @Override
    public final Object configureVideoEncoder(FutureCompleter completer) {
        VideoEncoderSession videoEncoderSession = (VideoEncoderSession) this.first;
        PreviewSurfaceRequest surfaceRequest = (PreviewSurfaceRequest) this.second;
        VideoEncoderConfig encoderConfig = (VideoEncoderConfig) this.third;
        VideoEncoder videoEncoder;
        try {
            videoEncoderSession.encoderFactory.getClass();
            videoEncoder = new VideoEncoder(videoEncoderSession.executor, encoderConfig, surfaceRequest.encoderMode);
            videoEncoderSession.encoder = videoEncoder;
        } catch (EncoderConfigException e) {
            CameraLog.error("VideoEncoderSession", "Unable to initialize video encoder.", e);
            completer.setException(e);
            return "ConfigureVideoEncoderFuture " + videoEncoderSession;
        }
        EncoderInput encoderInput = videoEncoder.input;
        // Only surface-based input is supported. Any other input completes exceptionally.
        if (!(encoderInput instanceof SurfaceInput)) {
            completer.setException(new AssertionError("The EncoderInput of video isn't a SurfaceInput."));
            return "ConfigureVideoEncoderFuture " + videoEncoderSession;
        }
        SurfaceInput surfaceInput = (SurfaceInput) encoderInput;
        Surface surface;
        // The surface is created lazily under the input's lock, so concurrent callers share one
        // persistent input surface instead of creating two.
        synchronized (surfaceInput.lock) {
            surface = surfaceInput.surface;
            if (surface == null) {
                surface = MediaCodec.createPersistentInputSurface();
                surfaceInput.surface = surface;
            }
        }
        videoEncoderSession.surface = surface;
        CameraLog.debug("VideoEncoderSession", "provide surface: " + surface);
        surfaceRequest.provideSurface(surface, videoEncoderSession.callbackExecutor, new SessionCallback(videoEncoderSession, (byte) 3));
        // state becomes 4 only after the surface has been handed to the request, and the future
        // completes after that.
        videoEncoderSession.state = 4;
        completer.set(videoEncoderSession.encoder);
        return "ConfigureVideoEncoderFuture " + videoEncoderSession;
    }

    @Override
    public final SettableTask storeAndBroadcastToken(Object result) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.first;
        String scope = (String) this.second;
        StoredToken cachedToken = (StoredToken) this.third;
        String token = (String) result;
        TokenStore tokenStore = FirebaseMessaging.d(firebaseMessaging.b);
        String subtype = firebaseMessaging.e();
        String appVersion = firebaseMessaging.i.getAppVersion();
        // The write is synchronized on the token store and keyed by subtype and scope. commit
        // writes synchronously. If encode returns null, nothing is stored.
        synchronized (tokenStore) {
            String encoded = StoredToken.encode(System.currentTimeMillis(), token, appVersion);
            if (encoded != null) {
                SharedPreferences.Editor edit = tokenStore.preferences.edit();
                edit.putString(TokenStore.createTokenKey(subtype, scope), encoded);
                edit.commit();
            }
        }
        // A broadcast is sent in registration mode, when there is no cached token, or when the
        // token text changed. An unchanged token outside registration mode is only stored.
        if (firebaseMessaging.d.isRegistrationMode() || cachedToken == null || !token.equals((String) cachedToken.token)) {
            InstallationsClient installationsClient = firebaseMessaging.a;
            installationsClient.checkNotDeleted();
            String appName = installationsClient.name;
            // Only the app named "[DEFAULT]" broadcasts. Its intent action depends on registration
            // mode and it always carries the token extra.
            if ("[DEFAULT]".equals(appName)) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    installationsClient.checkNotDeleted();
                    Log.d("FirebaseMessaging", "Invoking onNewToken for app: " + appName);
                }
                boolean registrationMode = firebaseMessaging.d.isRegistrationMode();
                Intent intent = new Intent();
                intent.putExtra("token", token);
                if (registrationMode) {
                    intent.setAction("com.google.firebase.messaging.FCM_REGISTERED");
                } else {
                    intent.setAction("com.google.firebase.messaging.NEW_TOKEN");
                }
                new BroadcastProcessor(firebaseMessaging.b, (byte) 3).process(intent);
            }
        }
        // Returns an already-completed task holding the token, whether or not a broadcast was
        // sent.
        return TaskAwaiter.forResult(token);
    }
}
