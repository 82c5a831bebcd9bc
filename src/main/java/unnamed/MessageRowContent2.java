/*
 * Composable content that draws one chat message row from a TimedEntry, with the Composer as
 * second argument and change flags as third. It emits an outer Box holding a Row, made of a
 * bracketed time label, a weighted Box whose content depends on the message kind, and a status
 * line, followed by a ToggleSwitch whose content is a VerifyDialogContent. Callbacks live in
 * composer slots and are rebuilt only when the values they capture report a change, and every
 * group and node opened must be closed in the order shown. Incoming unread messages also pass a
 * MessageDeliveryJob to RememberHelpers.rememberNodeValue keyed by message id.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import android.content.Context;
import android.util.Log;
import android.util.LruCache;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class MessageRowContent2 implements Function3 {
    public final RealBackend backend;
    public final String channelId;
    public final Palette colors;
    public final ChannelState channel;
    public final CoroutineScope scope;
    public final VoiceNotePlayer settingsHandler;
    public final String displayName;
    public final List members;
    public final MutableLiveState nameState;
    public final StateValue playingId;
    public final MutableLiveState loadingId;
    public final StateValue playbackLevel;
    /**
     * Level shown on a voice note that is not the one currently playing.
     */
    public final FloatCell amplitudeSource;
    public final MutableLiveState imageViewerState;
    public final MutableLiveState downloadState;
    public final StateValue progressMap;
    public final StateValue settingsState;
    /**
     * Supplies the current time handed to the status renderer.
     */
    public final LongCell clock;
    public final Context context;
    public final MutableLiveState dialogState1;
    public final MutableLiveState dialogState2;
    public final MutableLiveState dialogState3;

    public MessageRowContent2(RealBackend backendVolumes, String str, Palette colorScheme, ChannelState channelState, CoroutineScope coroutineScope, VoiceNotePlayer settingsFileHandler, String displayName, List list, MutableLiveState mutableLiveState, MutableLiveState mutableLiveState2, MutableLiveState mutableLiveState3, MutableLiveState mutableLiveState4, FloatCell amplitudeSource, MutableLiveState mutableLiveState5, MutableLiveState mutableLiveState6, MutableLiveState mutableLiveState7, MutableLiveState mutableLiveState8, LongCell clock, Context context, MutableLiveState mutableLiveState9, MutableLiveState mutableLiveState10, MutableLiveState mutableLiveState11) {
        this.backend = backendVolumes;
        this.channelId = str;
        this.colors = colorScheme;
        this.channel = channelState;
        this.scope = coroutineScope;
        this.settingsHandler = settingsFileHandler;
        this.displayName = displayName;
        this.members = list;
        this.nameState = mutableLiveState;
        this.playingId = mutableLiveState2;
        this.loadingId = mutableLiveState3;
        this.playbackLevel = mutableLiveState4;
        this.amplitudeSource = amplitudeSource;
        this.imageViewerState = mutableLiveState5;
        this.downloadState = mutableLiveState6;
        this.progressMap = mutableLiveState7;
        this.settingsState = mutableLiveState8;
        this.clock = clock;
        this.context = context;
        this.dialogState1 = mutableLiveState9;
        this.dialogState2 = mutableLiveState10;
        this.dialogState3 = mutableLiveState11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        TimedEntry messageItem = (TimedEntry) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = (Integer) obj3;
        EmptyMarker empty = Slots.EMPTY;
        ProviderWrapper session = this.backend.session;
        boolean unread = false;
        // The unread check runs only with a session, for incoming non-system messages that are not
        // READ or whose burnAfter timer has not started; isUnread inspects the stored record, and
        // a missing record leaves the row not unread.
        if (session != null && messageItem.direction == Direction.incoming && messageItem.kind != MessageKind.system && (messageItem.status != DeliveryStatus.READ || (messageItem.burnAfter != null && messageItem.burnStartedAt == null))) {
            TimedEntry findRecord = RealBackend.findRecord(session, messageItem.id);
            if (findRecord != null) {
                unread = ((ChatService) session.chatService).isUnread(findRecord);
            } else {
                unread = false;
            }
        }
        if (unread) {
            // Each branch opens a group with its own key, so the job's slot exists only inside the
            // unread group and switching branches discards it instead of shifting later slots.
            composer.startReplaceableGroup(-1060360463);
            String messageId = messageItem.id;
            boolean changed = composer.changed(this.backend) | composer.changed(messageItem) | composer.changed(this.channelId);
            Object nextSlot = composer.nextSlot();
            // The job is rebuilt on first composition or when backend, message or channel id
            // change, and otherwise reused from the slot.
            if (changed || nextSlot == empty) {
                nextSlot = new MessageDeliveryJob(this.backend, messageItem, this.channelId, null, (byte) 0);
                composer.updateValue(nextSlot);
            }
            RememberHelpers.rememberNodeValue((Function2) nextSlot, composer, messageId);
        } else {
            composer.startReplaceableGroup(-1080077734);
        }
        composer.endGroup(false);
        Object nextSlot2 = composer.nextSlot();
        // Remembered once per row position, starting false; the long-click handler and the
        // ToggleSwitch at the end both receive this same state.
        if (nextSlot2 == empty) {
            nextSlot2 = StateFactory.mutableState(Boolean.FALSE);
            composer.updateValue(nextSlot2);
        }
        MutableLiveState liveState = (MutableLiveState) nextSlot2;
        Modifier modifier = EmptyModifier.INSTANCE;
        Object nextSlot3 = composer.nextSlot();
        InteractionState interactionSource = (InteractionState) (nextSlot3 == empty ? MessageFormat.rememberInteractionSource(composer) : nextSlot3);
        Object nextSlot4 = composer.nextSlot();
        if (nextSlot4 == empty) {
            nextSlot4 = new FlagLambda(liveState, (byte) 6);
            composer.updateValue(nextSlot4);
        }
        LazyProvider onLongClick = (LazyProvider) nextSlot4;
        Object nextSlot5 = composer.nextSlot();
        if (nextSlot5 == empty) {
            nextSlot5 = new NoopLambda((byte) 18);
            composer.updateValue(nextSlot5);
        }
        // Both handlers passed here are created only when their slot is empty, so they are never
        // rebuilt for this row.
        Modifier rowModifier = MediaScrubber.wrapFlowWith(modifier, interactionSource, onLongClick, (LazyProvider) nextSlot5, 444);
        Alignment center = UiConstants.CENTER;
        MeasureRule boxPolicy = Boxes.measurePolicy(center, false);
        int hashAdd = Long.hashCode(composer.compoundKeyHash);
        LocalsMap composed = composer.getCurrentCompositionLocalMap();
        Modifier materialize = ModifierMaterializer.materialize(composer, rowModifier);
        kotlin.jvm.functions.Function0 initialValue = NodeFactories.CONSTRUCTOR;
        // Node emission order: start the reusable node, create it while inserting or reuse the
        // existing one, then set measure policy, locals, key hash and modifier; the last
        // endGroup(true) closes this outer Box.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(initialValue);
        } else {
            composer.useNode();
        }
        kotlin.jvm.functions.Function2 keysReset = UiConstants.SET_MEASURE_POLICY;
        Updater.set(keysReset, composer, boxPolicy);
        kotlin.jvm.functions.Function2 veryhigh = UiConstants.SET_LOCALS;
        Updater.set(veryhigh, composer, composed);
        Integer valueOf = hashAdd;
        kotlin.jvm.functions.Function2 hub = UiConstants.SET_KEY_HASH;
        Updater.set(hub, composer, valueOf);
        Updater.init(composer);
        kotlin.jvm.functions.Function2 item = UiConstants.SET_MODIFIER;
        Updater.set(item, composer, materialize);
        // Row children are spaced 6.0f apart and centred vertically.
        RowPolicy target = Rows.measurePolicy(new SpacedArrangement(6.0f, new Logger2()), UiConstants.CENTER_VERTICALLY, composer, 54);
        int hashAdd2 = Long.hashCode(composer.compoundKeyHash);
        LocalsMap composed2 = composer.getCurrentCompositionLocalMap();
        Modifier materialize2 = ModifierMaterializer.materialize(composer, modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(initialValue);
        } else {
            composer.useNode();
        }
        Updater.set(keysReset, composer, target);
        Updater.set(veryhigh, composer, composed2);
        MessageFormat.setCompositeKeyHash(hashAdd2, composer, hub, composer);
        Updater.set(item, composer, materialize2);
        MessageUtils formatter = MessageUtils.INSTANCE;
        // Time label is the formatted timestamp in square brackets at size 11 in the accent
        // colour.
        String timeLabel = Texts.concat("[", MessageUtils.formatTime(messageItem.timestamp), "]");
        TextStyleSpec timeStyle = TextStyles.sized(11, null, composer, 2);
        TextViews.text(timeLabel, null, this.colors.accentColor, 0L, 0L, null, 0L, 0, false, 0, 0, timeStyle, composer, 0, 0, 131066);
        // Weight 1 with fill true lets the message content take all Row width left by the time
        // label and the status.
        WeightModifier weight = new WeightModifier(1.0f, true);
        MeasureRule contentPolicy = Boxes.measurePolicy(center, false);
        int hashAdd3 = Long.hashCode(composer.compoundKeyHash);
        LocalsMap composed3 = composer.getCurrentCompositionLocalMap();
        Modifier materialize3 = ModifierMaterializer.materialize(composer, weight);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(initialValue);
        } else {
            composer.useNode();
        }
        Updater.set(keysReset, composer, contentPolicy);
        Updater.set(veryhigh, composer, composed3);
        MessageFormat.setCompositeKeyHash(hashAdd3, composer, hub, composer);
        Updater.set(item, composer, materialize3);
        // Sender label and colour come from one call, so every kind branch below shares the same
        // pair; the colour is read from Counter.value.
        Pair result = ChatRenderer.senderLabelAndColor(this.channel, this.displayName, this.colors, this.members, (LiveState) this.nameState, messageItem);
        String senderLabel = (String) result.getFirst();
        long textColor = ((Counter) result.getSecond()).value;
        // Branches on the kind's ordinal, each with its own group key; an ordinal above 4 closes
        // an empty group and hits Unreachable.fail.
        int ordinal = messageItem.kind.ordinal();
        if (ordinal == 0) {
            composer.startReplaceableGroup(-1610020329);
            RichTextBuilder builder = new RichTextBuilder();
            // Each pushStyle is popped in a finally block so the builder's style stack stays
            // balanced if an append throws; the result is the bold sender plus a space, an accent
            // "[web] " tag only when viaWeb is TRUE, then the text.
            int pop = builder.pushStyle(new SpanStyleSpec(textColor, 0L, FontWeights.BOLD, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
            try {
                builder.append(senderLabel + " ");
            } finally {
                builder.pop(pop);
            }
            if (ObjectsUtil.areEqual(messageItem.viaWeb, Boolean.TRUE)) {
                int pop2 = builder.pushStyle(new SpanStyleSpec(this.colors.accentColor, TextUnits.pack(10f, 4294967296L), null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65532));
                try {
                    builder.append("[web] ");
                } finally {
                    builder.pop(pop2);
                }
            }
            builder.append(messageItem.text);
            TextViews.rich(builder.build(), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, TextStyles.sized(13, null, composer, 2), composer, 0, 262142);
            composer.endGroup(false);
        } else if (ordinal == 1) {
            composer.startReplaceableGroup(-1610051427);
            // A voice note is highlighted while playing or loading; only the playing one shows
            // playbackLevel, every other uses amplitudeSource.
            boolean highlight = ObjectsUtil.areEqual((String) this.playingId.getValue(), messageItem.id) || ObjectsUtil.areEqual((String) this.loadingId.getValue(), messageItem.id);
            float amplitude = ObjectsUtil.areEqual((String) this.playingId.getValue(), messageItem.id) ? ((Number) this.playbackLevel.getValue()).floatValue() : this.amplitudeSource.floatValue();
            ProviderWrapper voiceSession = this.backend.session;
            float[] samples;
            // Without a session, a stored record or its file bytes, the waveform is 32 flat bars
            // at 0.3 and nothing is cached.
            if (voiceSession == null) {
                LazyValue waveformCache = WaveformCache.cache;
                samples = new float[32];
                for (int i4 = 0; i4 < 32; i4++) {
                    samples[i4] = 0.3f;
                }
            } else {
                TimedEntry voiceEntry = RealBackend.findRecord(voiceSession, messageItem.id);
                if (voiceEntry == null) {
                    LazyValue waveformCache = WaveformCache.cache;
                    samples = new float[32];
                    for (int i5 = 0; i5 < 32; i5++) {
                        samples[i5] = 0.3f;
                    }
                } else {
                    byte[] voiceBytes = ((ChatService) voiceSession.chatService).fileBytes(voiceEntry);
                    if (voiceBytes == null) {
                        LazyValue waveformCache = WaveformCache.cache;
                        samples = new float[32];
                        for (int i6 = 0; i6 < 32; i6++) {
                            samples[i6] = 0.3f;
                        }
                    } else {
                        LazyValue waveformCache = WaveformCache.cache;
                        String key = messageItem.id;
                        // Waveforms are cached by message id, so a note's bytes are decoded once
                        // while its entry stays in the LRU cache.
                        samples = (float[]) ((LruCache) WaveformCache.cache.getValue()).get(key);
                        if (samples == null) {
                            float[] decoded;
                            try {
                                decoded = WaveformCache.decode(voiceBytes);
                            } catch (IOException | IllegalArgumentException | IllegalStateException decodeFailure) {
                                Log.w("Waveform", "voice note undecodable", decodeFailure);
                                decoded = null;
                            }
                            // Undecodable or empty audio gives flat 0.3 bars, which are still
                            // cached below so those bytes are not decoded again on each
                            // recomposition.
                            if (decoded == null) {
                                samples = new float[32];
                                for (int i7 = 0; i7 < 32; i7++) {
                                    samples[i7] = 0.3f;
                                }
                            } else if (decoded.length == 0) {
                                samples = new float[32];
                                for (int i8 = 0; i8 < 32; i8++) {
                                    samples[i8] = 0.3f;
                                }
                            } else {
                                // Downsample to 32 RMS bars, then normalise against the loudest bar.
                                int length = decoded.length;
                                // Bucket size is length/32 but at least 1: with 100 samples each
                                // bar covers 3 and the last 4 samples are dropped, while with 10
                                // samples bars 10 to 31 get no samples and become 0.
                                int max = Math.max(1, length / 32);
                                samples = new float[32];
                                for (int i9 = 0; i9 < 32; i9++) {
                                    int start = i9 * max;
                                    int end = Math.min(start + max, length);
                                    float rms = 0.0f;
                                    if (start >= end) {
                                        samples[i9] = 0.0f;
                                    } else {
                                        for (int i10 = start; i10 < end; i10++) {
                                            float sample = decoded[i10];
                                            rms = sample * sample + rms;
                                        }
                                        // Each bar is the root mean square of its bucket: samples
                                        // 0.3 and 0.4 give sqrt((0.09+0.16)/2) ≈ 0.354.
                                        samples[i9] = (float) Math.sqrt(rms / (end - start));
                                    }
                                }
                                float max2 = Float.NEGATIVE_INFINITY;
                                for (int i11 = 0; i11 < 32; i11++) {
                                    float sample2 = samples[i11];
                                    if (sample2 > max2) {
                                        max2 = sample2;
                                    }
                                }
                                // The 0.001 floor keeps an all-silent note from dividing by zero;
                                // such a note then shows every bar at the 0.12 minimum.
                                float peak = Math.max(max2, 0.001f);
                                for (int i12 = 0; i12 < 32; i12++) {
                                    // Example: with peak 0.5, a 0.5 bar becomes 1.0, a 0.25 bar
                                    // 0.5, and a 0.05 bar 0.1, raised to 0.12.
                                    samples[i12] = Math.max(0.12f, samples[i12] / peak);
                                }
                            }
                            ((LruCache) WaveformCache.cache.getValue()).put(key, samples);
                        }
                    }
                }
            }
            boolean changed2 = composer.changed(this.backend) | composer.changed(messageItem) | composer.changed(this.settingsHandler);
            Object nextSlot9 = composer.nextSlot();
            // The play callback is rebuilt when backend, message or settingsHandler change, and it
            // also receives loadingId.
            if (changed2 || nextSlot9 == empty) {
                nextSlot9 = new ChatActionTask(this.backend, messageItem, this.settingsHandler, this.loadingId, (byte) 6);
                composer.updateValue(nextSlot9);
            }
            // Only the 0xe bits of the incoming change flags are forwarded, alongside messageItem
            // as first argument.
            ChatRenderer.renderVoiceNote(messageItem, senderLabel, textColor, highlight, amplitude, samples, (kotlin.jvm.functions.Function0) nextSlot9, composer, changedFlags & 0xe);
            composer.endGroup(false);
        } else if (ordinal == 2) {
            composer.startReplaceableGroup(-1610029923);
            // Image bytes come from backend.loadEntryBytes on each pass through this branch.
            byte[] imageBytes = this.backend.loadEntryBytes(messageItem);
            boolean changed3 = composer.changed(messageItem);
            Object nextSlot10 = composer.nextSlot();
            // The two handlers, variant 0 with imageViewerState and variant 1 with downloadState,
            // are rebuilt only when the message changes.
            if (changed3 || nextSlot10 == empty) {
                nextSlot10 = new MessageLambda(messageItem, this.imageViewerState, (byte) 0);
                composer.updateValue(nextSlot10);
            }
            LazyProvider save = (LazyProvider) nextSlot10;
            boolean changed4 = composer.changed(messageItem);
            Object nextSlot11 = composer.nextSlot();
            if (changed4 || nextSlot11 == empty) {
                nextSlot11 = new MessageLambda(messageItem, this.downloadState, (byte) 1);
                composer.updateValue(nextSlot11);
            }
            ChatRenderer.renderImageMessage(messageItem, senderLabel, textColor, imageBytes, (kotlin.jvm.functions.Function0) save, (kotlin.jvm.functions.Function0) nextSlot11, composer, changedFlags & 0xe);
            composer.endGroup(false);
        } else if (ordinal == 3) {
            composer.startReplaceableGroup(-1610024387);
            boolean changed5 = composer.changed(messageItem);
            Object nextSlot12 = composer.nextSlot();
            if (changed5 || nextSlot12 == empty) {
                // The file row gets a single handler, variant 2 with downloadState, rebuilt only
                // when the message changes.
                nextSlot12 = new MessageLambda(messageItem, this.downloadState, (byte) 2);
                composer.updateValue(nextSlot12);
            }
            ChatRenderer.renderFileMessage(messageItem, senderLabel, textColor, (kotlin.jvm.functions.Function0) nextSlot12, composer, changedFlags & 0xe);
            composer.endGroup(false);
        } else if (ordinal != 4) {
            composer.startReplaceableGroup(-1610055240);
            composer.endGroup(false);
            Unreachable.fail();
            return null;
        } else {
            // Remaining kind: the text alone at size 12 in Palette.SUBTLE, with no sender label.
            composer.startReplaceableGroup(1627903577);
            String str5 = messageItem.text;
            TextStyleSpec create = TextStyles.sized(12, null, composer, 2);
            TextViews.text(str5, null, Palette.SUBTLE, 0L, 0L, null, 0L, 0, false, 0, 0, create, composer, 0, 0, 131066);
            composer.endGroup(false);
        }
        // Closes the weighted content Box, so the status below becomes the Row's last child.
        composer.endGroup(true);
        // Progress is null when the map has no entry for this id, and a null sendReadReceipts
        // setting counts as off.
        Float progress = (Float) ((Map) this.progressMap.getValue()).get(messageItem.id);
        Boolean bool = ((AppSettings) this.settingsState.getValue()).sendReadReceipts;
        boolean readReceiptsEnabled = bool != null ? bool.booleanValue() : false;
        long currentTime = this.clock.longValue();
        String statusText;
        // Status text is built only for outgoing messages in a known channel, from the session id
        // and the read-receipt setting; otherwise null is passed.
        if (this.channel != null && messageItem.direction == Direction.outgoing) {
            ArrayList patterns = PatternUtils.PATTERNS;
            String sessionId = this.backend.getSessionId();
            Boolean bool2 = ((AppSettings) this.settingsState.getValue()).sendReadReceipts;
            statusText = PatternUtils.format(messageItem, this.channel, sessionId, bool2 != null ? bool2.booleanValue() : false);
        } else {
            statusText = null;
        }
        // The status callback is rebuilt when scope, backend, message or channel id change.
        boolean changed6 = composer.changed(this.scope) | composer.changed(this.backend) | composer.changed(messageItem) | composer.changed(this.channelId);
        Object nextSlot13 = composer.nextSlot();
        if (changed6 || nextSlot13 == empty) {
            nextSlot13 = new ChatActionTask(this.scope, this.backend, messageItem, this.channelId, (byte) 7);
            composer.updateValue(nextSlot13);
        }
        ChatRenderer.renderMessageStatus(messageItem, progress, readReceiptsEnabled, currentTime, statusText, (kotlin.jvm.functions.Function0) nextSlot13, composer, changedFlags & 0xe);
        // Closes the Row, so the ToggleSwitch below is the outer Box's second child.
        composer.endGroup(true);
        // The toggle shows the state remembered at the top of the row, its handler (FlagLambda
        // variant 8) is created once, and its content carries the message, context, channel and
        // the three dialog states.
        boolean booleanValue = (Boolean) liveState.getValue();
        Object nextSlot14 = composer.nextSlot();
        if (nextSlot14 == empty) {
            nextSlot14 = new FlagLambda(liveState, (byte) 8);
            composer.updateValue(nextSlot14);
        }
        SettingsComposables.ToggleSwitch(booleanValue, (LazyProvider) nextSlot14, null, 0L, null, null, null, BaseColors.PANEL, 0.0f, ComposableLambdas.composableLambda(-29235597, new VerifyDialogContent(messageItem, this.context, this.channel, liveState, this.dialogState1, this.dialogState2, this.dialogState3), composer), composer, 48);
        // Closes the outer Box, balancing the three reusable nodes opened above.
        composer.endGroup(true);
        return UnitValue.INSTANCE;
    }
}
