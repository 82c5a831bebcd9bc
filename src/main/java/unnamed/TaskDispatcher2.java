/*
 * One Function1 that runs one of three unrelated callbacks, chosen by a tag fixed by whichever
 * constructor built it. The six Object slots hold that constructor's arguments, which invoke casts
 * back. Tag 1 places a row of tracks during a layout pass. Tag 2 configures a camera controller
 * for front-lens image analysis and returns a disposer. Tag 0 classifies a scanned or pasted code,
 * updates the status text, and either forwards an access key or starts opening a contact channel,
 * then returns whether the code was acted on.
 */
package unnamed;

import android.content.Context;
import android.util.Size;

import java.util.Base64;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class TaskDispatcher2 implements Function1 {

    /**
     * Only the constructors set this, to 0, 1 or 2; invoke treats any value other than 1 or 2 as
     * the code-handling case.
     */
    public final byte tag;

    /**
     * What each slot holds depends on the tag, and the constructors do not fill the slots in
     * parameter order. invoke's casts must match the constructor that set the tag, or a
     * ClassCastException follows.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Tag 0 slots: first holds the access-key callback, second the scope, sixth the opening flag,
     * third the status, fifth the backend and fourth the peer state.
     */
    public TaskDispatcher2(Function1 suspendFunction1, CoroutineScope launchScope, MutableLiveState mutableLiveState, MutableLiveState mutableLiveState2, RealBackend realBackend, MutableLiveState mutableLiveState3) {
        this.tag = (byte) 0;
        this.first = suspendFunction1;
        this.second = launchScope;
        this.sixth = mutableLiveState;
        this.third = mutableLiveState2;
        this.fifth = realBackend;
        this.fourth = mutableLiveState3;
    }

    /**
     * Tag 1 slots: first holds the keys, second the data list, sixth the measure pass, third and
     * fourth the x and y offsets, and fifth the height holder.
     */
    public TaskDispatcher2(TrackKey[] trackKeyArr, List list, MeasurePass measurePass, IntHolder intHolder, IntHolder intHolder2, SizeHolder sizeHolder) {
        this.tag = (byte) 1;
        this.first = trackKeyArr;
        this.second = list;
        this.sixth = measurePass;
        this.third = intHolder;
        this.fourth = intHolder2;
        this.fifth = sizeHolder;
    }

    /**
     * Tag 2 stores its arguments in parameter order, first to sixth.
     */
    public TaskDispatcher2(Context context, CaptureController controller, FrameSink frameSink, LifecycleHost lifecycle, CaptureTarget captureTarget, MutableLiveState mutableLiveState) {
        this.tag = (byte) 2;
        this.first = context;
        this.second = controller;
        this.third = frameSink;
        this.fourth = lifecycle;
        this.fifth = captureTarget;
        this.sixth = mutableLiveState;
    }

    @Override
    public final Object invoke(Object p) {
        byte tag = this.tag;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (tag) {
            case 1:
                // Keys and data are paired by position, so list must hold at least as many entries
                // as trackKeys or list.get throws. The offsets and height come from the holders
                // and are passed to every placement.
                TrackKey[] trackKeys = (TrackKey[]) first;
                List list = (List) second;
                LayoutDirectionSource measureScope = (MeasurePass) sixth;
                IntHolder offsetX = (IntHolder) third;
                IntHolder offsetY = (IntHolder) fourth;
                SizeHolder remainingHeight = (SizeHolder) fifth;
                TrackBinder binder = (TrackBinder) p;
                int index = 0;
                int index2 = 0;
                int size = trackKeys.length;
                while (index < size) {
                    TrackKey key = trackKeys[index];

                    MetricsContext data = (MetricsContext) list.get(index2);
                    RowPlacement.place(binder, key, data, measureScope.getLayoutDirection(), offsetX.count, offsetY.count, remainingHeight.value);

                    index++;
                    index2++;
                }
                return UnitValue.INSTANCE;

            case 2:
                FrameContext frameContext = (FrameContext) p;
                Context context = (Context) first;
                CaptureController controller = (CaptureController) second;
                FrameSink frameSink = (FrameSink) third;
                LifecycleHost lifecycle = (LifecycleHost) fourth;
                CaptureTarget captureTarget = (CaptureTarget) fifth;
                MutableLiveState liveState = (MutableLiveState) sixth;
                // Format 0 is both the fallback when the analysis config lacks the option and the
                // format forced below.
                Integer defaultFormat = 0;
                Executor mainExecutor = context.getMainExecutor();
                LensSelector frontLens = LensSelector.FRONT;
                Threads.checkMainThread();
                // To switch to the front lens: if flash mode is 3 and the lens-facing value is
                // non-zero, throwIllegalState is called and invoke returns null without changing
                // the controller.
                if (controller.cameraSelector != frontLens) {
                    CaptureCase imageCapture = controller.imageCapture;
                    Integer lensFacing = frontLens.lensFacing();
                    if (imageCapture.flashMode() == 3 && lensFacing != null && lensFacing.intValue() != 0) {
                        Logger2.throwIllegalState("Not a front camera despite setting FLASH_MODE_SCREEN");
                        return null;
                    }
                    // The previous selector goes into the rollback passed to restartCamera.
                    // Unbinding and restarting happen only when a provider exists; otherwise only
                    // the field changes.
                    LensSelector previousSelector = controller.cameraSelector;
                    controller.cameraSelector = frontLens;
                    CameraProviderRef provider = controller.cameraProvider;
                    if (provider != null) {
                        provider.unbind(controller.preview, controller.imageCapture, controller.imageAnalysis, controller.videoCapture);
                        controller.restartCamera(new SelectorRollback(controller, previousSelector, (byte) 3));
                    }
                }
                Threads.checkMainThread();
                // Use cases become 2 only when they differ, again with a rollback that holds the
                // prior value.
                byte previousUseCases = controller.enabledUseCases;
                if (2 != previousUseCases) {
                    controller.enabledUseCases = 2;
                    Threads.checkMainThread();
                    Threads.checkMainThread();
                    controller.restartCamera(new UseCaseRollback(controller, previousUseCases, (byte) 0));
                }
                // A fresh 1280x720 selector is built on every call, so it never matches the stored
                // one by reference. Analysis is therefore rebuilt with the current format,
                // backpressure and queue depth, and the camera restarts each time.
                Size size2 = new Size(1280, 720);
                SizeStrategy sizeStrategy = new SizeStrategy(size2);
                AspectStrategy aspectStrategy = AspectStrategy.DEFAULT;
                TopicOperationState resolutionSelector = new TopicOperationState(aspectStrategy, sizeStrategy, null);
                Threads.checkMainThread();
                if (controller.resolutionSelector != resolutionSelector) {
                    controller.resolutionSelector = resolutionSelector;
                    Integer outputFormat = (Integer) ((AnalysisConfig) controller.imageAnalysis.config).retrieveOption(AnalysisConfig.OUTPUT_FORMAT, defaultFormat);
                    controller.rebuildAnalysis(outputFormat, controller.imageAnalysis.backpressureStrategy(), controller.imageAnalysis.imageQueueDepth(), true);
                    controller.restartCamera(null);
                }
                Threads.checkMainThread();
                // If the configured output format is not 0, analysis is rebuilt once more with
                // format 0.
                if (((Integer) ((AnalysisConfig) controller.imageAnalysis.config).retrieveOption(AnalysisConfig.OUTPUT_FORMAT, defaultFormat)).intValue() != 0) {
                    controller.rebuildAnalysis(defaultFormat, controller.imageAnalysis.backpressureStrategy(), controller.imageAnalysis.imageQueueDepth(), true);
                    controller.restartCamera(null);
                }
                // The analyzer delivers results on the main executor to a consumer bound to the
                // target, sink, controller and live state. Being newly created, it always differs
                // from the stored analyzer, so it is installed and the change is reported.
                FrameAnalyzer analyzer = new FrameAnalyzer(ListBuilders.listOf(frameSink), mainExecutor, new CaptureConsumer(captureTarget, frameSink, controller, liveState, (byte) 1));
                Threads.checkMainThread();
                FrameAnalyzer previousAnalyzer = controller.analyzer;
                if (previousAnalyzer != analyzer || controller.analysisExecutor != mainExecutor) {
                    controller.analysisExecutor = mainExecutor;
                    controller.analyzer = analyzer;
                    controller.imageAnalysis.setAnalyzer(mainExecutor, analyzer);
                    controller.onAnalyzerChanged(previousAnalyzer, analyzer);
                }
                Threads.checkMainThread();
                // The lifecycle owner is set after every other setting, followed by a final
                // restart.
                controller.lifecycleOwner = lifecycle;

                controller.restartCamera(null);

                return new CameraDisposer(controller, frameSink, (byte) 2);

            default:
                Function1 onAccessKey = (Function1) first;
                CoroutineScope scope = (CoroutineScope) second;
                MutableLiveState opening = (MutableLiveState) sixth;
                MutableLiveState status = (MutableLiveState) third;
                RealBackend realBackend = (RealBackend) fifth;
                MutableLiveState peerState = (MutableLiveState) fourth;
                // p is the raw code text; the result is a Boolean telling whether the code was
                // acted on.
                String code = (String) p;
                boolean handled;
                // While a channel is opening, any new code is ignored and false is returned
                // without touching status.
                if ((Boolean) opening.getValue()) {
                    handled = false;
                } else {
                    String input = TextHelpers.trim(code).toString();
                    // The desktop-link check runs before access-key parsing. These singletons
                    // double as result markers compared with equals below.
                    boolean isDesktopLink = StringExtKt.startsWith(input, "pyro-link:", false);
                    UnreadableContactCode unreadable = UnreadableContactCode.INSTANCE;
                    NoContactCode noContact = NoContactCode.INSTANCE;
                    NotAnAccessKey notAccessKey = NotAnAccessKey.INSTANCE;
                    DesktopLinkCode desktopLink = DesktopLinkCode.INSTANCE;
                    Object result;
                    if (isDesktopLink) {
                        result = desktopLink;
                    } else {
                        // Parsing has three outcomes: a parsed key, a malformed key or other text;
                        // any other result calls Unreachable.fail and returns null.
                        AccessKeyParse parsed = AccessKeyParser.parse(input);
                        if (parsed instanceof ParsedAccessKey) {
                            String key = ((ParsedAccessKey) parsed).key;
                            result = new AccessKeyCode(key);
                        } else if (parsed.equals(MalformedAccessKey.INSTANCE)) {
                            result = notAccessKey;
                        } else {
                            if (!parsed.equals(OtherCode.INSTANCE)) {
                                Unreachable.fail();
                                return null;
                            }
                            // The invite prefix may appear anywhere in the input, and text before
                            // it is dropped.
                            int start = StringOps.indexOf(input, "pyro-add:", 0, false, 6);
                            if (start >= 0) {
                                String token = input.substring(start);
                                int length = token.length();
                                // cut the code at the first whitespace
                                for (int i = 0; i < length; i++) {
                                    if (CharClassifier.isWhitespace(token.charAt(i))) {
                                        token = token.substring(0, i);
                                        break;
                                    }
                                }
                                // A valid invite has exactly four colon-separated parts: the
                                // prefix, v1, a non-empty peer id and a payload.
                                List parts = StringOps.split(token, new String[]{":"});
                                byte[] payload;
                                if (parts.size() == 4) {
                                    String encoded = (String) parts.get(3);
                                    // The payload is URL-safe Base64 without padding: - and _ are
                                    // mapped back to + and /, then = is padded to a multiple of
                                    // four. Example: abc becomes abc=, but a becomes a===, which
                                    // the decoder rejects, giving a null payload.
                                    String plusEncoded = encoded.replace('-', '+');
                                    String standardEncoded = plusEncoded.replace('_', '/');
                                    StringBuilder builder = new StringBuilder(Objects.requireNonNull(standardEncoded));
                                    while (builder.length() % 4 != 0) {
                                        builder.append('=');
                                    }
                                    try {
                                        payload = Base64.getDecoder().decode(builder.toString());
                                    } catch (IllegalArgumentException e) {
                                        payload = null;
                                    }
                                } else {
                                    payload = null;
                                }
                                // Any failed part, including an empty decoded payload, makes the
                                // code unreadable rather than no-contact.
                                if (parts.size() == 4 && ObjectsUtil.areEqual(parts.get(0), "pyro-add") && ObjectsUtil.areEqual(parts.get(1), "v1")
                                        && ((CharSequence) parts.get(2)).length() != 0 && payload != null
                                        && payload.length != 0) {
                                    String peer = (String) parts.get(2);
                                    result = new ContactInvite(peer, payload);
                                } else {
                                    result = unreadable;
                                }
                            } else {
                                result = noContact;
                            }
                        }
                    }
                    // Rejected kinds set a status message and return false; a no-contact result
                    // leaves status unchanged and also returns false.
                    if (result.equals(desktopLink)) {
                        status.setValue("! that's a DESKTOP LINK code \u2014 scan it from [cfg] \u2192 LINK DESKTOP");
                        handled = false;
                    } else if (result.equals(unreadable)) {
                        status.setValue("! unreadable contact code");
                        handled = false;
                    } else if (result.equals(notAccessKey)) {
                        status.setValue("! not an access key");
                        handled = false;
                    } else if (!result.equals(noContact)) {
                        if (result instanceof AccessKeyCode) {
                            // An access key goes to the callback synchronously and counts as
                            // handled.
                            onAccessKey.invoke(((AccessKeyCode) result).key);
                        } else {
                            if (!(result instanceof ContactInvite)) {
                                Unreachable.fail();
                                return null;
                            }
                            ContactInvite invite = (ContactInvite) result;
                            String str2 = invite.peerId;
                            // opening is set before the launch, so codes scanned meanwhile hit the
                            // early return above.
                            opening.setValue(Boolean.TRUE);

                            status.setValue("opening channel with <" + str2 + "> \u2026");
                            // The channel opens asynchronously on scope; the task gets the
                            // backend, the invite, and the peer, status and opening state holders.
                            ContextSwitch.launch(scope, null, null, new OpenChannelTask(realBackend, str2, invite, peerState, status, opening, null), 3);
                        }
                        handled = true;
                    } else {
                        handled = false;
                    }
                }
                return handled;
        }
    }
}
