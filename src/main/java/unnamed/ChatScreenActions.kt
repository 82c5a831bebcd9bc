package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import com.dranenor.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The chat screen's (ChatRenderer.kt) click and result actions. kind tells the call sites apart.

/** The block dialog's "block": puts the peer on the blocked list. */
class BlockAction(private val backend: RealBackend, private val peerId: String, private val kind: Byte) : () -> Unit {
    override fun invoke() = backend.block(peerId)
}

/** The chat's confirmations (report and block, burn thread): the first commit's BackendLauncher under the name ChatRenderer.kt calls. */
typealias ConfirmAction = BackendLauncher

/** "Remove here": takes the message out of this chat on this device only. */
class RemoveAction(private val backend: RealBackend, private val message: TimedEntry, private val peerId: String, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        backend.chat?.removeMessage(message.id, peerId)
    }
}

/** The message field's change: the draft follows the text, is kept for the chat, and the peer is told this account is typing. */
class DraftChanged(
    private val backend: RealBackend,
    private val peerId: String,
    private val draft: LiveState,
    private val kind: Byte,
) : (String) -> Unit {
    override fun invoke(text: String) {
        draft.value = text
        backend.setDraft(peerId, text)
        if (text.isNotEmpty()) backend.chat?.sendTyping(peerId)
    }
}

/**
 * kind 0: the chat screen's dispose effect; once it leaves (or shows another chat) no chat is open.
 * kind 1: the message field's focus callback; a focus change reads the open chat.
 */
class BackendCallback(private val backend: RealBackend, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        if (kind.toInt() == 0) {
            val shown = backend.openChat.value
            return object : DisposableEffectResult {
                override fun dispose() {
                    backend.openChat.compareAndSet(shown, null)
                }
            }
        }
        backend.openChat.value?.let { backend.chat?.markRead(it) }
        return Unit
    }
}

/** The attach row's buttons: pick an image (kind 1) or any file (kind 2). */
class LaunchPicker(private val launcher: ResultLauncher, private val kind: Byte) : () -> Unit {
    override fun invoke() = launcher.launch(if (kind.toInt() == 1) "image/*" else "*/*")
}

/** The image viewer's export: closes the viewer and asks to export the image. */
class ViewerExport(
    private val message: TimedEntry,
    private val viewer: LiveState,
    private val export: LiveState,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        viewer.value = null
        export.value = message
    }
}

/**
 * kind 15: the scrub notice's tap shows its details (target is the notice, state the details).
 * kind 16: the recording bar's cancel stops the recorder and throws the recording away.
 */
class BoundAction(private val target: Any, private val state: LiveState, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        if (kind.toInt() == 15) {
            state.value = target
            return
        }
        val recorder = target as VoiceRecorder
        recorder.handler.removeCallbacks(recorder.stopTask)
        recorder.recorder?.let { recorder.stopRecorder(it) }
        recorder.recorder = null
        recorder.outputFile?.delete()
        recorder.outputFile = null
        state.value = false
    }
}

/** The new-messages badge: clears the count and scrolls to the list's last row. */
class JumpToBottom(
    private val scope: CoroutineScope,
    private val newCount: IntCell,
    private val listState: ListScrollState,
    private val itemTotal: Int,
) : () -> Unit {
    override fun invoke() {
        newCount.setIntValue(0)
        scope.launch { ChatRenderer.scrollToIndex(listState, itemTotal - 1) }
    }
}

/** The group sheet's errors, shown on the chat's error line. */
class ErrorReporter(private val scope: CoroutineScope, private val errorState: LiveState) : (String) -> Unit {
    override fun invoke(message: String) = ChatRenderer.reportError(scope, errorState, message)
}

/** The group dialogs' burn (kind 0: for every member) and leave (kind 1: this account leaves it). */
class GroupActionHandler(
    private val scope: CoroutineScope,
    private val onDismiss: () -> Unit,
    private val backend: RealBackend,
    private val group: ChannelState,
    private val onError: (String) -> Unit,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            ChatRenderer.runCatchingSuspend(onError) {
                if (kind.toInt() == 0) backend.burnChannel(group.id) else backend.leaveChannel(group.id)
                onDismiss()
            }
        }
    }
}

/** The group dialogs' rename (kind 2: value is the name's state) and add member (kind 1: value is the contact). */
class GroupEditAction(
    private val scope: CoroutineScope,
    private val backend: RealBackend,
    private val group: ChannelState,
    private val value: Any,
    private val onError: (String) -> Unit,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            ChatRenderer.runCatchingSuspend(onError) {
                if (kind.toInt() == 2) {
                    @Suppress("UNCHECKED_CAST")
                    val name = ((value as LiveState).value as String).trim()
                    if (name.isEmpty()) throw ActionException("ERR: name required")
                    backend.rename(ChannelEntry(group), name)
                } else {
                    backend.addChannelMember(group.id, (value as PeerState).id)
                }
            }
        }
    }
}

/** The group sheet's member order: by id, ignoring case. */
class MemberSortKey(private val kind: Byte) : (Any?) -> Comparable<*> {
    override fun invoke(member: Any?): Comparable<*> = member.toString().lowercase()
}

class MemberComparator(private val key: (Any?) -> Comparable<*>, private val kind: Byte) : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any?, b: Any?): Int = (key(a) as Comparable<Any>).compareTo(key(b) as Any)
}

/** The scrub notice's semantics: it acts as a button. */
class SemanticsBlock(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        (receiver as SemanticsPropertyReceiver).role = Role.Button
        return Unit
    }
}

/**
 * The image (kind 0) and file (kind 1) pickers' result: MimeTypeLookup kind 0 reads the picked
 * content (refusing video, audio and files over its limit), VaultOperation kind 1 strips its
 * metadata, the removed entries show as a notice while the clean copy is sent to the chat (an
 * image through ImageStoreJob, a file through AsyncActionJob), and the attach row closes.
 */
class AttachmentResult(
    private val scope: CoroutineScope,
    private val context: Context,
    private val errorState: LiveState,
    private val attachOpen: LiveState,
    private val backend: RealBackend,
    private val peerId: String,
    private val notice: LiveState,
    private val kind: Byte,
) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        val uri = result as Uri? ?: return Unit
        attachOpen.value = false
        scope.launch {
            ChatRenderer.sendMessageSafely(scope, errorState) {
                val picked = withContext(Dispatchers.IO) { MimeTypeLookup(context, uri, null, 0).invoke(this, null) }
                if (picked is NamedText) throw ActionException(picked.text)
                val file = (picked as BundleWrapper).credentials
                val scrubbed = withContext(Dispatchers.IO) { VaultOperation(context, picked, null, 1).invoke(this, null) } as ScrubResult?
                    ?: throw ActionException("ERR: could not read file")
                try {
                    val bytes = withContext(Dispatchers.IO) { scrubbed.file.readBytes() }
                    val name = file.fileName as String
                    @Suppress("UNCHECKED_CAST")
                    val report = CachedResponse(scrubbed.report.entries as List<HeaderEntry>, name)
                    ChatRenderer.runTimedSend(notice, report) {
                        if (kind.toInt() == 0) {
                            val session = backend.session ?: throw ActionException(context.getString(R.string.home_err_locked))
                            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
                            backend.storeEntry(session, peerId, report) {
                                ImageStoreJob(session.chatService as ChatService, peerId, bytes, bounds.outWidth, bounds.outHeight).invoke()
                            }
                        } else {
                            AsyncActionJob(backend, bytes, PickedFile(name to file.mimeType as String), peerId, report).run()
                        }
                    }
                } finally {
                    scrubbed.dir.deleteRecursively()
                }
            }
        }
        return Unit
    }
}

/**
 * kind 1: the export picker's result writes the pending export's bytes to the chosen document.
 * kind 2: the microphone permission's result starts recording once it is granted.
 */
class PickerResult(
    private val first: Any,
    private val state: LiveState,
    private val scope: CoroutineScope,
    private val errorState: LiveState,
    private val kind: Byte,
) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        if (kind.toInt() == 2) {
            if (result == true) {
                ChatRenderer.startVoiceRecording(first as VoiceRecorder, state, scope, errorState)
            } else {
                ChatRenderer.reportError(scope, errorState, "ERR: microphone permission denied")
            }
            return Unit
        }
        val bytes = state.value as ByteArray?
        state.value = null
        val activityResult = result as ActivityResult
        val uri = activityResult.data?.data
        if (bytes == null || activityResult.resultCode != Activity.RESULT_OK || uri == null) return Unit
        scope.launch {
            try {
                withContext(Dispatchers.IO) {
                    (first as Context).contentResolver.openOutputStream(uri)?.use { it.write(bytes) } ?: throw java.io.IOException("no stream")
                }
            } catch (e: java.io.IOException) {
                ChatRenderer.reportError(scope, errorState, "ERR: could not export")
            }
        }
        return Unit
    }
}
