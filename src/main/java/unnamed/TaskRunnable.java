/*
 * Packages a UI action as a callback: each constructor stores its arguments in seven untyped
 * fields and fixes a kind byte, and compute() later casts those fields back according to that kind
 * and runs the matching branch. Because one field holds different things per kind, a constructor
 * and its compute branch must agree on which argument sits in which slot. Most branches hand a job
 * to ContextSwitch.launch on the stored scope and return UnitValue.INSTANCE at once; kind 5 only
 * checks a permission, kind 7 updates a shared SessionHolder in place, and any kind outside 0–8
 * forwards the fields to a ResultHandler and returns its result. Kinds 0, 7 and the default branch
 * have no dedicated constructor and are built with the generic one.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;

import com.dranenor.app.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

// Runs one of several captured UI actions, selected by kind.
public final class TaskRunnable implements ActionCallback {
    /**
     * Selects the compute() branch; being final, it is fixed by the constructor for the object's
     * whole life.
     */
    public final byte kind;
    /**
     * This slot and the five below are untyped because their meaning changes with kind; scope
     * holds a SessionHolder for kind 7 and a ResultHandler for the default branch, repository is
     * the Context for kind 5, and state is the VoiceRecorder for kind 2 and the Context for kind
     * 8.
     */
    public final Object scope;
    public final Object repository;
    public final Object state;
    public final Object status;
    public final Object callback;
    public final Object context;

    // Generic form; the kind byte selects the action run by compute().
    public TaskRunnable(Object scope, Object repository, Object peerKey, Object token, Object peer, Object profile, byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.repository = repository;
        // peerKey lands in state, token in status, peer in callback and profile in context; for
        // kind 0 compute() reads state as a PeerInfo and the other three as states, and for kind 7
        // it reads status as the label and context as an Object array.
        this.state = peerKey;
        this.status = token;
        this.callback = peer;
        this.context = profile;
    }

    // Kind 1: launches an action whose outcome is reported through the given states.
    public TaskRunnable(RealBackend repository, MutableLiveState sessionId, MutableLiveState label, MutableLiveState keyText, CoroutineScope scope, MutableLiveState status) {
        // The parameter named status is stored in state and sessionId in status; compute() passes
        // status, callback and context to AsyncActionJob and state only to ResultJob, so this
        // mapping must be kept.
        this.kind = 1;
        this.repository = repository;
        this.status = sessionId;
        this.callback = label;
        this.context = keyText;
        this.scope = scope;
        this.state = status;
    }

    // Kind 2: stops the voice recording and sends the recorded audio.
    public TaskRunnable(VoiceRecorder recorder, CoroutineScope scope, MutableLiveState status, MutableLiveState callback, RealBackend repository, String context) {
        this.kind = 2;
        this.state = recorder;
        this.scope = scope;
        this.status = status;
        this.callback = callback;
        this.repository = repository;
        this.context = context;
    }

    // Kinds 3 and 4: clear the busy flag and launch a channel action.
    public TaskRunnable(CoroutineScope scope, MutableLiveState status, RealBackend repository, ChannelState profile, Object key, Function1 op, byte kind) {
        // Only kinds 3 and 4 read the slots in this layout; key is cast to String for kind 3 and
        // to Long for kind 4, so a key of the wrong type throws ClassCastException in compute().
        this.kind = kind;
        this.scope = scope;
        this.status = status;
        this.repository = repository;
        this.state = profile;
        this.callback = key;
        this.context = op;
    }

    // Kind 5: starts voice recording, asking for the microphone permission first if needed.
    public TaskRunnable(Context context, ResultLauncher permissionRequester, VoiceRecorder voiceRecorder, MutableLiveState status, CoroutineScope scope, MutableLiveState callback) {
        // The Context goes into repository and the recorder into context, the reverse of the field
        // names, and compute() reads them back from exactly those slots.
        this.kind = 5;
        this.repository = context;
        this.state = permissionRequester;
        this.context = voiceRecorder;
        this.status = status;
        this.scope = scope;
        this.callback = callback;
    }

    // Kind 6: launches an attachment upload.
    public TaskRunnable(CoroutineScope scope, RealBackend repository, AttachmentSource source, String filePath, Context context, MutableLiveState status) {
        this.kind = 6;
        this.scope = scope;
        this.repository = repository;
        this.state = source;
        this.callback = filePath;
        this.context = context;
        this.status = status;
    }

    // Kind 8: checks the entered passphrase and its confirmation before launching the backup job.
    public TaskRunnable(Context context, CoroutineScope scope, MutableLiveState ip, MutableLiveState pw, MutableLiveState phase, RealBackend repository) {
        // ip and pw are read and blanked by compute(); the value from ip is the one checked for
        // length and passed on.
        this.kind = 8;
        this.state = context;
        this.scope = scope;
        this.status = ip;
        this.callback = pw;
        this.context = phase;
        this.repository = repository;
    }

    /**
     * Callback entry point; delegates to compute() so both calls run the same kind branch.
     */
    @Override
    public final Object create() {
        return compute();
    }

    /**
     * Each call casts the fields afresh and runs its branch again, so two calls launch two jobs.
     */
    public final Object compute() {
        switch (kind) {
            case 0: {
                CoroutineScope launchScope = (CoroutineScope) scope;
                RealBackend backend = (RealBackend) repository;
                PeerInfo peer = (PeerInfo) state;
                MutableLiveState firstState = (MutableLiveState) status;
                MutableLiveState secondState = (MutableLiveState) callback;
                MutableLiveState thirdState = (MutableLiveState) context;
                // The two nulls and the trailing 3 are passed the same way in every launch call in
                // this class; ChannelJob gets variant 1 here and variant 2 in kind 2, with
                // different arguments.
                ContextSwitch.launch(launchScope, null, null, new ChannelJob(backend, peer, firstState, secondState, thirdState, null, (byte) 1), 3);
                return UnitValue.INSTANCE;
            }
            case 1: {
                RealBackend backend = (RealBackend) repository;
                MutableLiveState firstState = (MutableLiveState) status;
                MutableLiveState secondState = (MutableLiveState) callback;
                MutableLiveState thirdState = (MutableLiveState) context;
                CoroutineScope launchScope = (CoroutineScope) scope;
                MutableLiveState fourthState = (MutableLiveState) state;
                AsyncActionJob action = new AsyncActionJob(backend, firstState, secondState, thirdState, null);
                // AsyncActionJob is not launched by itself; it is wrapped in ResultJob together
                // with thirdState and fourthState, and only the ResultJob is launched.
                ResultJob resultJob = new ResultJob(action, thirdState, fourthState, null, (byte) 5);
                ContextSwitch.launch(launchScope, null, null, resultJob, 3);
                return UnitValue.INSTANCE;
            }
            case 2: {
                VoiceRecorder voiceRecorder = (VoiceRecorder) state;
                CoroutineScope launchScope = (CoroutineScope) scope;
                MutableLiveState busy = (MutableLiveState) status;
                MutableLiveState error = (MutableLiveState) callback;
                RealBackend backend = (RealBackend) repository;
                String name = (String) context;
                MediaRecorder recorder = voiceRecorder.recorder;
                File file = voiceRecorder.outputFile;
                RecordedAudio audio = null;
                // If either the recorder or the output file is missing, nothing is stopped and
                // audio stays null, so the error below is reported.
                if (recorder != null && file != null) {
                    // Pending posts of stopTask are removed first, so the handler does not run it
                    // after this branch has stopped the recorder.
                    voiceRecorder.handler.removeCallbacks(voiceRecorder.stopTask);
                    double seconds = voiceRecorder.getElapsedSeconds();
                    voiceRecorder.stopRecorder(recorder);
                    // Clearing both fields makes a second stop call take the null path and report
                    // the error instead of stopping again.
                    voiceRecorder.recorder = null;
                    voiceRecorder.outputFile = null;
                    // E.g. a 0.4 s clip is deleted and reported as too short, while a 0.5 s clip
                    // or longer is read into memory.
                    if (seconds < 0.5) {
                        // Too short — discard the file.
                        file.delete();
                    } else {
                        try {
                            byte[] bytes = FileBytes.read(file);
                            audio = new RecordedAudio(bytes, seconds);
                        } catch (IOException e) {
                            // Reading failed — treat as if no bytes captured.
                            audio = null;
                        } finally {
                            // The file is deleted whether or not the read succeeds, so the bytes
                            // live on only inside RecordedAudio.
                            file.delete();
                        }
                    }
                }
                // The busy flag is cleared on every path, including when nothing was recorded.
                busy.setValue(false);
                if (audio == null) {
                    // A missing recorder and a failed read give the same message as a clip that is
                    // too short.
                    ChatRenderer.reportError(launchScope, error, "ERR: recording too short");
                } else {
                    // The recording name and the scope go to ChannelJob variant 2 along with the
                    // audio and the error state.
                    ContextSwitch.launch(launchScope, null, null, new ChannelJob(backend, audio, name, launchScope, error, null, (byte) 2), 3);
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                CoroutineScope launchScope = (CoroutineScope) scope;
                MutableLiveState busy = (MutableLiveState) status;
                RealBackend backend = (RealBackend) repository;
                ChannelState channel = (ChannelState) state;
                String text = (String) callback;
                Function1 action = (Function1) context;
                // busy is cleared here, before the job is launched, not when the job finishes.
                busy.setValue(false);
                ContextSwitch.launch(launchScope, null, null, new ChannelActionJob(backend, channel, text, action, null, (byte) 3), 3);
                return UnitValue.INSTANCE;
            }
            case 4: {
                CoroutineScope launchScope = (CoroutineScope) scope;
                MutableLiveState busy = (MutableLiveState) status;
                RealBackend backend = (RealBackend) repository;
                ChannelState channel = (ChannelState) state;
                Long value = (Long) callback;
                Function1 action = (Function1) context;
                busy.setValue(false);
                // Same flow as kind 3 except that the payload is a Long, so ChannelActionJob is
                // built with variant 4.
                ContextSwitch.launch(launchScope, null, null, new ChannelActionJob(backend, channel, value, action, null, (byte) 4), 3);
                return UnitValue.INSTANCE;
            }
            case 5: {
                // If granted -> start recording; else ask for the permission.
                Context context = (Context) repository;
                ResultLauncher permissionRequester = (ResultLauncher) state;
                VoiceRecorder voiceRecorder = (VoiceRecorder) this.context;
                MutableLiveState isRecording = (MutableLiveState) status;
                CoroutineScope scope = (CoroutineScope) this.scope;
                MutableLiveState errorMessage = (MutableLiveState) callback;
                // The permission is checked on each call, so a grant given after an earlier denial
                // takes effect on the next call.
                if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO)
                        == PackageManager.PERMISSION_GRANTED) {
                    ChatRenderer.startVoiceRecording(voiceRecorder, isRecording, scope, errorMessage);
                } else {
                    // Only the permission request is sent here; recording does not start during
                    // this call.
                    permissionRequester.launch(Manifest.permission.RECORD_AUDIO);
                }
                return UnitValue.INSTANCE;
            }
            case 6: {
                CoroutineScope launchScope = (CoroutineScope) scope;
                RealBackend backend = (RealBackend) repository;
                AttachmentSource source = (AttachmentSource) state;
                String filePath = (String) callback;
                Context context = (Context) this.context;
                MutableLiveState uploadStatus = (MutableLiveState) status;
                ContextSwitch.launch(launchScope, null, null,
                                     new AttachmentUploadJob(backend, source, filePath, context, launchScope, uploadStatus, null), 3);
                return UnitValue.INSTANCE;
            }
            case 7: {
                SessionHolder holder = (SessionHolder) scope;
                ProfileRef profile = (ProfileRef) repository;
                PeerState peer = (PeerState) state;
                String label = (String) status;
                Object[] args = (Object[]) context;

                boolean changed = false;
                // The peer is compared by identity but the label by value, so a new but equal
                // PeerState object still counts as a change.
                if (holder.peer != peer) {
                    holder.peer = peer;
                    changed = true;
                }
                if (!ObjectsUtil.areEqual(holder.label, label)) {
                    holder.label = label;
                    changed = true;
                }
                // profile, extra and args are always overwritten but never count as a change, so
                // altering only them keeps the open handle.
                holder.profile = profile;
                holder.extra = callback;
                holder.args = args;

                // A changed peer or label drops the open handle and refreshes.
                if (holder.handle != null && changed) {
                    ((SessionConnection) holder.handle).disconnect();
                    // The handle is cleared before refresh() runs, so refresh() finds
                    // holder.handle null.
                    holder.handle = null;
                    holder.refresh();
                }
                return UnitValue.INSTANCE;
            }
            case 8: {
                Context context = (Context) state;
                CoroutineScope scope = (CoroutineScope) this.scope;
                MutableLiveState ip = (MutableLiveState) status;
                MutableLiveState pw = (MutableLiveState) callback;
                MutableLiveState phase = (MutableLiveState) this.context;
                RealBackend backend = (RealBackend) repository;
                String ipValue = (String) ip.getValue();
                String pwValue = (String) pw.getValue();
                // Both entries are blanked before any check, so they are empty after a rejection
                // as well as after a launch.
                ip.setValue("");
                pw.setValue("");

                // E.g. an 11-character entry stops here with the short message and no job, while
                // 12 or more characters go on to the match check.
                if (ipValue.length() < 12) {
                    phase.setValue(context.getString(R.string.backup_status_short));
                    return UnitValue.INSTANCE;
                }
                // The match is tested only after the length check, so a short entry reports the
                // short message even when the two differ.
                if (!ipValue.equals(pwValue)) {
                    phase.setValue(context.getString(R.string.backup_status_mismatch));
                    return UnitValue.INSTANCE;
                }

                // Only ipValue is passed on; pwValue is used just for the equality check.
                ContextSwitch.launch(scope, null, null,
                                     new BackupCheckJob(context, backend, ipValue, phase, null), 3);
                return UnitValue.INSTANCE;
            }
            default:
                // Any kind outside 0–8 lands here and returns whatever ResultHandler.handle
                // returns, rather than UnitValue.INSTANCE like the other branches.
                ResultHandler entry = (ResultHandler) scope;
                QueryState conn = (QueryState) repository;
                ArrayList container = (ArrayList) state;
                LinkedHashMap result = (LinkedHashMap) status;
                List columns = (List) callback;
                ArrayList bytecode = (ArrayList) context;
                return entry.handle(conn, container, result, columns, bytecode);
        }
    }
}
