/*
 * Draws a chat screen and its parts by driving a Compose composer directly. Each render function
 * opens a restart group and folds per-argument change bits into a dirty mask. It then either emits
 * its layout nodes or skips to the group end, and stores a restart block that reruns it with the
 * same arguments. renderChatScreen is the entry point: it collects the backend's flows, finds the
 * contact or group for peerId, and keeps screen state in remembered cells. Those cells feed
 * renderMessageList, the row, status and media renderers, and the dialogs and sheets they open.
 * Static helpers read typed values out of state cells, turn ActionException into error text, start
 * voice recording and check index arguments.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.AudioManager
import android.media.MediaRecorder
import android.os.Build
import android.os.SystemClock
import android.util.Log
import androidx.camera.camera2.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk
import androidx.compose.ui.platform.LocalContext
import com.dranenor.app.R
import java.io.File
import java.io.IOException
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ChatActionTask as SendAction
import unnamed.Density as DensityInfo
import unnamed.DialogButton as DialogOption
import unnamed.DocumentExportTask as ExportAction
import unnamed.EmptyModifier as BaseModifier
import unnamed.LiveState as MutableLiveState
import unnamed.MessageDirection as Direction
import unnamed.MessageRowContent2 as MessageRow
import unnamed.SpacedArrangement as SpacedBy
import unnamed.StateValue as ReadableCell
import unnamed.StringResources as UiStrings
import unnamed.TaskRunnable as ScreenAction
import unnamed.TimedEntry as ChatMessage
import unnamed.Widgets as TermWidgets

/**
 * Holds only static functions and keeps no fields, so all per-screen state lives in the composer's
 * remembered slots or in the cells passed in. Within one function, rememberedValue calls are
 * matched to slots by their order. Adding, removing or reordering one remembered value in the
 * middle of a function shifts every later slot, so such changes must keep each branch's slot
 * sequence stable.
 */
object ChatRenderer {

    /**
     * The one-line accessors in this object cast a state cell's current value to the type the
     * caller expects. A cell holding a value of another type fails with ClassCastException at the
     * call site, so each cell must only ever be written with the type its accessor reads.
     */
    @JvmStatic
    fun jumpTarget(state: MutableLiveState): String? = state.value as String?

    @JvmStatic
    fun listsByPeer(state: MutableLiveState): Map<*, *> = state.value as Map<*, *>

    /**
     * Runs [send] while [item] is shown in [state]; a non-empty notice stays visible
     * for at least three seconds and is cleared afterwards if it is still the current one.
     */
    @JvmStatic
    suspend fun runTimedSend(state: MutableLiveState, item: CachedResponse?, send: suspend () -> Unit) {
        // With no notice, or a notice whose entries list is empty, the send runs without touching
        // state, so nothing is shown and nothing is cleared.
        if (item == null || item.entries.isEmpty()) {
            send()
            return
        }
        // The notice is published before the send starts, so it is visible for the whole send;
        // startedAt marks when it appeared.
        state.value = item
        val startedAt = System.currentTimeMillis()
        try {
            send()
        } finally {
            // The wait tops the display time up to three seconds. If send took 1200 ms, remaining
            // is 3000 - 1200 = 1800 and the function delays 1800 ms; if send took 4500 ms,
            // remaining is negative and there is no delay.
            val remaining = 3000L - (System.currentTimeMillis() - startedAt)
            if (remaining > 0L) {
                delay(remaining)
            }
            // The comparison is by identity, so if another call replaced the notice while this one
            // was waiting, the newer notice is left in place rather than cleared.
            if (state.value as CachedResponse? === item) {
                state.value = null
            }
        }
    }

    /**
     * Label and color for a message's sender. Without a group the label is "<you>" or the
     * peer's name in the bright color; in a group it comes from the resolved sender label.
     */
    @JvmStatic
    fun senderLabelAndColor(
        group: ChannelState?,
        peerName: String,
        palette: Palette,
        members: List<*>,
        ring: MutableLiveState,
        message: ChatMessage,
    ): Pair<String, Counter> {
        // Direct chats have no group, so the label depends only on the message direction and the
        // color is fixed to BaseColors.BRIGHT; palette, members and ring are not read on this
        // path.
        if (group == null) {
            val author = if (message.direction == Direction.outgoing) "<you>" else "<$peerName>"
            val color = BaseColors.BRIGHT
            return Pair(author, Counter(color))
        }
        // In a group, SenderLabels.resolve gets the message, the group, the member list and the
        // current list from the ring cell, and its result decides both the text and how the color
        // is chosen.
        val label = SenderLabels.resolve(message, group, members, ring.value as List<*>)
        val color: Long
        if (label.useTheme) {
            color = palette.muted()
        } else {
            val custom = label.color
            color = if (custom != null) {
                // A custom color is forced to full opacity by OR-ing the top alpha byte before
                // conversion. For example, a stored 0x3366CC becomes 0xFF3366CC, so a color saved
                // without alpha still draws opaque.
                ColorMath.argb(custom.toLong() or 0xff000000L)
            } else {
                BaseColors.BRIGHT
            }
        }
        return Pair(label.text, Counter(color))
    }

    @JvmStatic
    fun renderItemList(items: List<*>, onDismiss: () -> Unit, composer: Composer, changed: Int) {
        // The item list has a single tracked argument: items contributes 4 when the composer sees
        // a new instance and 2 otherwise, merged with the caller's changed bits.
        composer.startRestartGroup(1902321118)
        val dirty = changed or (if (composer.changedInstance(items)) 4 else 2)
        // The body runs unless the masked dirty bits equal 18, which is bit 1 plus bit 4, the
        // pattern for all tracked slots unchanged; otherwise the previous output is kept by
        // skipping to the group end.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val palette = composer.consume(ThemeLocals.palette) as Palette
            // The sheet state is remembered, so the sheet keeps its expansion across
            // recompositions; the content block is remembered under its own key with items,
            // palette and onDismiss captured.
            val sheetState = BottomSheets.rememberState(composer, 6, 2)
            BottomSheets.show(
                onDismiss, null, sheetState, 0.0f, false, null, BaseColors.BACKGROUND, palette.accent, 0L, null, null, null,
                ComposableBlocks.remember(-900122692, ItemListContent(items, palette, onDismiss, 0.toByte()), composer),
                composer, 6,
            )
        } else {
            composer.skipToGroupEnd()
        }
        // endRestartGroup returns a scope only when the composer may need to rerun this function
        // alone; the stored block captures the same arguments and the original changed bits so a
        // rerun behaves like the first call.
        val restartScope = composer.endRestartGroup<RestartScope>()
        if (restartScope != null) {
            restartScope.block = ComposableRestart(5.toByte(), changed, items, onDismiss)
        }
    }

    @JvmStatic
    fun renderFileMessage(
        message: ChatMessage,
        sender: String,
        senderColor: Long,
        onExport: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        // Each argument owns a three-bit slot in dirty: message at bits 1–3, sender at 4–6,
        // senderColor at 7–9 and onExport at 10–12. The comparison for a slot runs only when the
        // caller left that slot at zero, meaning it did not already say whether the value changed.
        composer.startRestartGroup(911314898)
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changedInstance(message)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(sender)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedLong(senderColor)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(onExport)) 2048 else 1024)
        }
        // The mask 0x493 keeps bit 0 and the top bit of each slot; 1170 is 2 + 16 + 128 + 1024,
        // all four arguments reported unchanged. If only sender changed, the sender slot holds 32
        // instead of 16, the masked value differs from 1170, and the row is drawn again.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            val palette = composer.consume(ThemeLocals.palette) as Palette
            // The file row is a horizontal row with 6 units between children and vertical
            // centering; the next block creates its layout node on first insertion or reuses the
            // existing one, then sets policy, locals, key hash and modifier.
            val rowPolicy = RowLayouts.policy(SpacedBy(6.0f, Support()), UiConstants.centerVertically, composer, 54)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocalMap()
            val modifier = ModifierMaterializer.materialize(composer, BaseModifier.INSTANCE)
            // startReusableNode must be balanced by the composer.end(true) after the export
            // button; an extra or missing end would misalign every node that follows in the
            // parent.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(LayoutNodes.nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(UiConstants.setMeasurePolicy, composer, rowPolicy)
            NodeUpdater.set(UiConstants.setLocalMap, composer, locals)
            NodeUpdater.set(UiConstants.setKeyHash, composer, keyHash)
            NodeUpdater.reconcile(composer)
            NodeUpdater.set(UiConstants.setModifier, composer, modifier)
            // The sender name is appended inside a pushed span style carrying senderColor, so only
            // the name is colored and the rest of the line uses the text style.
            val builder = RichTextBuilder()
            val styleIndex = builder.pushStyle(
                SpanStyleSpec(senderColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534),
            )
            // pop runs in finally so the builder's style stack is balanced even if append throws,
            // and the file details after it are never drawn in the sender's color.
            try {
                builder.append(sender)
            } finally {
                builder.pop(styleIndex)
            }
            val storedName = message.fileName
            // A message with no stored name is labelled "file"; the size is formatted by
            // Formats.fileSize from message.fileSize.
            val fileName = storedName ?: "file"
            builder.append(" [FILE] " + fileName + " \u00b7 " + Formats.fileSize(message.fileSize))
            val text = builder.build()
            val style = ThemeLocals.monoStyle(13, null, composer, 2)
            // The weight modifier lets the text take all width left over after the export button,
            // so a long file name wraps inside the row instead of pushing the button off screen.
            TextViews.rich(text, WeightModifier(1.0f, false), 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, style, composer, 0, 262140)
            // The export button is drawn in the muted palette color and calls onExport; its flags
            // come from shifting the onExport slot of dirty so the button learns whether the
            // callback changed without comparing it again.
            TermWidgets.button(
                UiStrings.get(R.string.chat_export_glyph, composer), 10, null, null, palette.muted(), false, false, null, onExport,
                composer, dirty shl 15 and 0xe000000 or 0x30, 236,
            )
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup<RestartScope>()
        if (restartScope != null) {
            restartScope.block = FileMessageRestart(message, sender, senderColor, onExport, changed)
        }
    }

    @JvmStatic
    fun renderImageMessage(
        message: ChatMessage,
        sender: String,
        senderColor: Long,
        bytes: ByteArray?,
        onOpen: () -> Unit,
        onLongPress: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        // Width is read before the group opens; width and height both fall back separately later,
        // so a message missing one dimension still gets an aspect ratio.
        val width = message.width
        composer.startRestartGroup(-1579250528)
        // When width is missing the ratio uses 4, and a missing height uses 3, giving a 4:3
        // placeholder box.
        val fallbackWidth = 4
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changedInstance(message)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(sender)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedLong(senderColor)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(bytes)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changedInstance(onOpen)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(onLongPress)) 131072 else 65536)
        }
        // Six tracked arguments: the expected unchanged pattern 74898 is 2 + 16 + 128 + 1024 +
        // 8192 + 65536, one "unchanged" bit per slot, with bytes, onOpen and onLongPress in the
        // last three slots.
        if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
            val palette = composer.consume(ThemeLocals.palette) as Palette
            val spacing = Support()
            val columnPolicy = ColumnLayouts.policy(SpacedBy(4.0f, spacing), UiConstants.start, composer, 6)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocalMap()
            val root = BaseModifier.INSTANCE
            val modifier = ModifierMaterializer.materialize(composer, root)
            composer.startReusableNode()
            val inserting = composer.inserting
            val factory = LayoutNodes.nodeFactory
            if (inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setPolicy = UiConstants.setMeasurePolicy
            NodeUpdater.set(setPolicy, composer, columnPolicy)
            val setLocals = UiConstants.setLocalMap
            NodeUpdater.set(setLocals, composer, locals)
            val setKeyHash = UiConstants.setKeyHash
            NodeUpdater.set(setKeyHash, composer, keyHash)
            NodeUpdater.reconcile(composer)
            val setModifier = UiConstants.setModifier
            NodeUpdater.set(setModifier, composer, modifier)
            val builder = RichTextBuilder()
            val styleIndex = builder.pushStyle(
                SpanStyleSpec(senderColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534),
            )
            try {
                builder.append(sender)
            } finally {
                builder.pop(styleIndex)
            }
            val height = message.height
            // Missing dimensions print as 0, so a message with width 640 and no height shows "[IMG
            // 640x0]", while the aspect ratio below still uses the 3 fallback.
            builder.append(" [IMG " + (width ?: 0) + "x" + (height ?: 0) + "]")
            TextViews.rich(
                builder.build(), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null,
                ThemeLocals.monoStyle(13, WeightSpec.MEDIUM, composer, 0), composer, 0, 262142,
            )
            // The height is clamped to at least 1 so the ratio division never divides by zero; a
            // stored height of 0 gives ratio width / 1.
            val ratioWidth = (width ?: fallbackWidth).toFloat()
            var ratioHeight = (height ?: 3).toFloat()
            if (ratioHeight < 1.0f) {
                ratioHeight = 1.0f
            }
            // Decoding happens only when the bytes argument changed or nothing is cached yet; the
            // result, or null when bytes are null or cannot be decoded, is kept in a remembered
            // slot so recompositions reuse the bitmap.
            val bytesChanged = composer.changed(bytes)
            var imageHolder = composer.rememberedValue()
            if (bytesChanged || imageHolder === Remembered.EMPTY) {
                val bitmap: Bitmap? = if (bytes != null) BitmapFactory.decodeByteArray(bytes, 0, bytes.size) else null
                imageHolder = if (bitmap != null) BitmapImage(bitmap) else null
                composer.updateRememberedValue(imageHolder)
            }
            val image = imageHolder as BitmapImage?
            val sized = AspectRatio.aspectRatio(Sizing.heightLimit(root, 0.0f, 220.0f, 1), ratioWidth / ratioHeight)
            val align = UiConstants.centerHorizontally
            val wrap: WrapElement = if (align == align) {
                Sizing.WRAP_CENTER
            } else if (align == UiConstants.start) {
                Sizing.WRAP_START
            } else {
                val alignLambda = WrapAlignLambda(align, 1.toByte())
                val axis = Axis.Horizontal
                WrapElement(axis, alignLambda, align)
            }
            // The box gets a 1-unit border in the accent color at 35% alpha with small rounded
            // corners, then a click element that calls onOpen on tap and onLongPress on long
            // press.
            val frame = Borders.border(sized.then(wrap), 1.0f, Counter.withAlpha(0.35f, palette.accent), Shapes.rounded(2.0f))
                .then(ClickElement(onOpen, onLongPress, null, true))
            val boxPolicy = BoxLayouts.policy(UiConstants.center, false)
            val boxKeyHash = composer.compoundKeyHash.hashCode()
            val boxLocals = composer.currentLocalMap()
            val boxModifier = ModifierMaterializer.materialize(composer, frame)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(setPolicy, composer, boxPolicy)
            NodeUpdater.set(setLocals, composer, boxLocals)
            ComposeOutlines.setKeyHash(boxKeyHash, composer, setKeyHash, composer)
            NodeUpdater.set(setModifier, composer, boxModifier)
            // Separate replace-group keys for the image and the missing-image label let the
            // composer swap one for the other cleanly when decoding starts or stops succeeding.
            if (image != null) {
                composer.startReplaceGroup(-1276939505)
                Images.show(image, "Image", Sizing.FILL_SIZE, composer, 25008, 232)
                composer.end(false)
            } else {
                composer.startReplaceGroup(-1276812591)
                val missing = UiStrings.get(R.string.img_missing, composer)
                val style = ThemeLocals.monoStyle(11, null, composer, 2)
                TextViews.plain(missing, null, palette.muted(), 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066)
                composer.end(false)
            }
            // Two ends close the inner box node and then the outer column node, in that order.
            composer.end(true)
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup<RestartScope>()
        if (restartScope != null) {
            restartScope.block = ImageMessageRestart(message, sender, senderColor, bytes, onOpen, onLongPress, changed)
        }
    }

    @JvmStatic
    fun showImageViewer(bytes: ByteArray?, onDismiss: () -> Unit, onExport: () -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(547419223)
        // bytes sets 4 or 2 and onExport 256 or 128; onDismiss is not compared, and the 0x93 mask
        // checks bits 0, 1, 4 and 7 against the all-unchanged value 146.
        val dirty = changed or (if (composer.changedInstance(bytes)) 4 else 2) or (if (composer.changedInstance(onExport)) 256 else 128)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            val palette = composer.consume(ThemeLocals.palette) as Palette
            // The largest drag distance is 120 density-independent units converted to pixels with
            // the current density, and is handed to the viewer content together with the offset
            // cells.
            val maxOffset = (composer.consume(Locals.density) as DensityInfo).toPx(120.0f)
            // The dragging flag and the offset cell are remembered, so a drag in progress survives
            // recompositions of the viewer.
            var draggingHolder = composer.rememberedValue()
            val empty = Remembered.EMPTY
            if (draggingHolder === empty) {
                draggingHolder = StateFactory.mutableOf(false)
                composer.updateRememberedValue(draggingHolder)
            }
            val dragging = draggingHolder as MutableLiveState
            var offsetHolder = composer.rememberedValue()
            val rest = 0.0f
            if (offsetHolder === empty) {
                offsetHolder = FloatCell(0.0f)
                composer.updateRememberedValue(offsetHolder)
            }
            val offset = offsetHolder as FloatCell
            // while dragging the raw offset is used, otherwise it animates back to rest
            val animated = Animations.animateFloat(
                if (dragging.value as Boolean) offset.floatValue() else rest, null, composer, 3072, 22,
            )
            // The same choice is made again when reading, so while dragging the image follows the
            // raw offset with no animation lag, and after release it uses the animated value.
            val current = if (dragging.value as Boolean) offset.floatValue() else (animated.value as Number).toFloat()
            // The dialog content gets the current offset, the image bytes, the drag limit, both
            // callbacks, the palette and the drag state cells, so its gestures can write back to
            // dragging and offset.
            Dialogs.show(
                onDismiss, DialogProps(231, false, false, false),
                ComposableBlocks.remember(
                    27795438, ImageViewerContent(current, bytes, maxOffset, onDismiss, palette, dragging, offset, onExport), composer,
                ),
                composer, 438,
            )
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup<RestartScope>()
        if (restartScope != null) {
            restartScope.block = ScreenBlock(bytes, onDismiss, onExport, changed, 5.toByte())
        }
    }

    @JvmStatic
    fun showGroupDialogs(
        backend: RealBackend,
        group: ChannelState,
        contacts: List<*>,
        onDismiss: () -> Unit,
        onSelectMember: (String) -> Unit,
        onError: (String) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(-1847747992)
        // Only backend, group, contacts and onError are compared; onDismiss and onSelectMember are
        // not tracked in dirty, and the check below uses the six-slot unchanged pattern 74898.
        val dirty = changed or (if (composer.changed(backend)) 4 else 2) or (if (composer.changedInstance(group)) 32 else 16) or
            (if (composer.changedInstance(contacts)) 256 else 128) or (if (composer.changedInstance(onError)) 131072 else 65536)
        // canManage starts true and is cleared below when the local user has left the group or is
        // not among its members, before it is passed to the sheet content.
        var canManage = true
        if (composer.shouldExecute(dirty and 1, (dirty and 0x12493) != 74898)) {
            val palette = composer.consume(ThemeLocals.palette) as Palette
            // The coroutine scope is remembered once, so actions launched from the dialogs outlive
            // single recompositions and are tied to this composition.
            var scopeHolder = composer.rememberedValue()
            val empty = Remembered.EMPTY
            if (scopeHolder === empty) {
                scopeHolder = Effects.createScope(composer)
                composer.updateRememberedValue(scopeHolder)
            }
            val scope = scopeHolder as CoroutineScope
            val events = FlowCells.collect(backend.groupEvents, composer)
            val ownerId = group.ownerId
            val groupName = group.name
            val left = group.left
            // isOwner needs all three: the group's owner id equals the local id, the group was not
            // left, and the local id is still a member.
            val isOwner = ownerId == backend.selfId() && !left && group.hasMember(backend.selfId())
            if (left || !group.hasMember(backend.selfId())) {
                canManage = false
            }
            var burnHolder = composer.rememberedValue()
            if (burnHolder === empty) {
                burnHolder = StateFactory.mutableOf(false)
                composer.updateRememberedValue(burnHolder)
            }
            val burnConfirm = burnHolder as MutableLiveState
            var leaveHolder = composer.rememberedValue()
            if (leaveHolder === empty) {
                leaveHolder = StateFactory.mutableOf(false)
                composer.updateRememberedValue(leaveHolder)
            }
            val leaveConfirm = leaveHolder as MutableLiveState
            var addHolder = composer.rememberedValue()
            if (addHolder === empty) {
                addHolder = StateFactory.mutableOf(false)
                composer.updateRememberedValue(addHolder)
            }
            val addMemberOpen = addHolder as MutableLiveState
            var renameHolder = composer.rememberedValue()
            if (renameHolder === empty) {
                renameHolder = StateFactory.mutableOf(false)
                composer.updateRememberedValue(renameHolder)
            }
            val renameOpen = renameHolder as MutableLiveState
            var renameTextHolder = composer.rememberedValue()
            if (renameTextHolder === empty) {
                renameTextHolder = StateFactory.mutableOf(groupName)
                composer.updateRememberedValue(renameTextHolder)
            }
            val renameText = renameTextHolder as MutableLiveState
            var menuHolder = composer.rememberedValue()
            if (menuHolder === empty) {
                menuHolder = StateFactory.mutableOf(false)
                composer.updateRememberedValue(menuHolder)
            }
            val secondaryMenuOpen = menuHolder as MutableLiveState
            var detailsHolder = composer.rememberedValue()
            if (detailsHolder === empty) {
                detailsHolder = StateFactory.mutableOf(false)
                composer.updateRememberedValue(detailsHolder)
            }
            val detailsOpen = detailsHolder as MutableLiveState
            // The sorted member list is recomputed only when the group instance changed or no list
            // is cached yet, so the sort does not run on every recomposition.
            val groupChanged = composer.changed(group)
            var sortedHolder = composer.rememberedValue()
            if (groupChanged || sortedHolder === empty) {
                val members = group.members
                val sortKey = MemberSortKey(9.toByte())
                sortedHolder = ListOps.sorted(members, MemberComparator(sortKey, 0.toByte()))
                composer.updateRememberedValue(sortedHolder)
            }
            val sortedMembers = sortedHolder as List<*>
            val sheetState = BottomSheets.rememberState(composer, 6, 2)
            // The members sheet receives every dialog flag cell, so its buttons open the
            // confirmations drawn below by setting those cells.
            BottomSheets.show(
                onDismiss, null, sheetState, 0.0f, false, null, BaseColors.BACKGROUND, palette.accent, 0L, null, null, null,
                ComposableBlocks.remember(
                    -1761305274,
                    MembersSheetContent(
                        sortedMembers, backend, group, palette, events, contacts, onSelectMember, isOwner, scope, onError, canManage,
                        onDismiss, addMemberOpen, leaveConfirm, secondaryMenuOpen, detailsOpen, renameText, renameOpen, burnConfirm,
                    ),
                    composer,
                ),
                composer, 6,
            )
            // Each confirmation dialog has its own replace-group key; when its flag is false an
            // empty group with a shared key is opened instead, and the composer.end(false) after
            // the branch closes whichever group was opened.
            if (burnConfirm.value as Boolean) {
                composer.startReplaceGroup(-1951240851)
                val title = "BURN #$groupName"
                val confirmLabel = UiStrings.get(R.string.btn_burn_confirm, composer)
                // The confirm handler is rebuilt when the scope or group instance changed, when
                // the onError slot reads as changed (131072) or when the backend slot reads as
                // changed (4); otherwise the remembered handler is reused.
                val invalid = composer.changedInstance(scope) or ((dirty and 0x70000) == 131072) or ((dirty and 0xe) == 4) or
                    composer.changedInstance(group)
                var confirmHolder = composer.rememberedValue()
                if (invalid || confirmHolder === empty) {
                    // The burn and leave confirmations share one handler class with the same
                    // captures, told apart only by the last argument.
                    val handler = GroupActionHandler(scope, onDismiss, backend, group, onError, 0.toByte())
                    composer.updateRememberedValue(handler)
                    confirmHolder = handler
                }
                val confirmOption = DialogOption(confirmLabel, true, confirmHolder as () -> Unit, 4)
                val abortLabel = UiStrings.get(R.string.btn_abort, composer)
                var abortHolder = composer.rememberedValue()
                if (abortHolder === empty) {
                    // The abort option's action is remembered once and never rebuilt since it
                    // captures nothing.
                    abortHolder = NoOp(15.toByte())
                    composer.updateRememberedValue(abortHolder)
                }
                val options = ListBuild.of(arrayOf(confirmOption, DialogOption(abortLabel, false, abortHolder as () -> Unit, 2)))
                var dismissHolder = composer.rememberedValue()
                if (dismissHolder === empty) {
                    // The dismiss action captures the dialog's own flag cell, so it stays valid
                    // for the life of this composition and is remembered without invalidation.
                    dismissHolder = StateReset(burnConfirm, 28.toByte())
                    composer.updateRememberedValue(dismissHolder)
                }
                TermWidgets.dialog(
                    title,
                    "destroys this channel on every member's phone: every message, every file, the member list. there is no undo.",
                    options, dismissHolder as () -> Unit, null, composer, 3120, 16,
                )
            } else {
                composer.startReplaceGroup(-1999897862)
            }
            composer.end(false)
            if (leaveConfirm.value as Boolean) {
                composer.startReplaceGroup(-1950759638)
                val title = UiStrings.get(R.string.dlg_leave_group, composer)
                val body = UiStrings.get(R.string.dlg_leave_group_msg, composer)
                val leaveLabel = UiStrings.get(R.string.btn_leave, composer)
                val invalid = composer.changedInstance(scope) or ((dirty and 0x70000) == 131072) or ((dirty and 0xe) == 4) or
                    composer.changedInstance(group)
                var confirmHolder = composer.rememberedValue()
                if (invalid || confirmHolder === empty) {
                    val handler = GroupActionHandler(scope, onDismiss, backend, group, onError, 1.toByte())
                    composer.updateRememberedValue(handler)
                    confirmHolder = handler
                }
                val confirmOption = DialogOption(leaveLabel, true, confirmHolder as () -> Unit, 4)
                val abortLabel = UiStrings.get(R.string.btn_abort, composer)
                var abortHolder = composer.rememberedValue()
                if (abortHolder === empty) {
                    abortHolder = NoOp(16.toByte())
                    composer.updateRememberedValue(abortHolder)
                }
                val options = ListBuild.of(arrayOf(confirmOption, DialogOption(abortLabel, false, abortHolder as () -> Unit, 2)))
                var dismissHolder = composer.rememberedValue()
                if (dismissHolder === empty) {
                    dismissHolder = StateReset(leaveConfirm, 29.toByte())
                    composer.updateRememberedValue(dismissHolder)
                }
                TermWidgets.dialog(title, body, options, dismissHolder as () -> Unit, null, composer, 3072, 16)
            } else {
                composer.startReplaceGroup(-1999897862)
            }
            composer.end(false)
            if (renameOpen.value as Boolean) {
                composer.startReplaceGroup(-1950243953)
                val title = UiStrings.get(R.string.dlg_rename_group, composer)
                val body = UiStrings.get(R.string.dlg_rename_group_msg, composer)
                val renameLabel = UiStrings.get(R.string.btn_mv, composer)
                val invalid = composer.changedInstance(scope) or ((dirty and 0x70000) == 131072) or ((dirty and 0xe) == 4) or
                    composer.changedInstance(group)
                var confirmHolder = composer.rememberedValue()
                if (invalid || confirmHolder === empty) {
                    val action = GroupEditAction(scope, backend, group, renameText, onError, 2.toByte())
                    composer.updateRememberedValue(action)
                    confirmHolder = action
                }
                // Rename uses GroupEditAction with the rename text cell, so the confirmed name is
                // whatever the text field last wrote into renameText; the cell starts from the
                // group's name on first composition.
                val confirmOption = DialogOption(renameLabel, false, confirmHolder as () -> Unit, 6)
                val abortLabel = UiStrings.get(R.string.btn_abort, composer)
                var abortHolder = composer.rememberedValue()
                if (abortHolder === empty) {
                    abortHolder = NoOp(17.toByte())
                    composer.updateRememberedValue(abortHolder)
                }
                val options = ListBuild.of(arrayOf(confirmOption, DialogOption(abortLabel, false, abortHolder as () -> Unit, 2)))
                var dismissHolder = composer.rememberedValue()
                if (dismissHolder === empty) {
                    dismissHolder = FlagReset(renameOpen, 0.toByte())
                    composer.updateRememberedValue(dismissHolder)
                }
                // The text field block is remembered under its own key and bound to the same
                // renameText cell the confirm action reads.
                val field = ComposableBlocks.remember(889369795, RenameFieldContent(renameText, 0.toByte()), composer)
                TermWidgets.dialog(title, body, options, dismissHolder as () -> Unit, field, composer, 27648, 0)
            } else {
                composer.startReplaceGroup(-1999897862)
            }
            composer.end(false)
            if (addMemberOpen.value as Boolean) {
                composer.startReplaceGroup(-1949643111)
                val candidates = ArrayList<Any?>()
                // Candidates are contacts that are not already members. With contacts A, B, C and
                // B already in the group, the list is A and C.
                for (contact in contacts) {
                    if (!group.hasMember((contact as PeerState).id)) {
                        candidates.add(contact)
                    }
                }
                val title = UiStrings.get(R.string.dlg_add_member, composer)
                val messageRes: Int
                // With no candidates the body switches to the "none" message; the option list then
                // holds only the abort entry.
                if (candidates.isEmpty()) {
                    composer.startReplaceGroup(-1864000780)
                    messageRes = R.string.dlg_add_member_none
                } else {
                    composer.startReplaceGroup(-1863999181)
                    messageRes = R.string.dlg_add_member_msg
                }
                val body = UiStrings.get(messageRes, composer)
                composer.end(false)
                composer.startReplaceGroup(-1863996591)
                val options = ArrayList<Any?>(ListBuild.sizeHint(candidates, 10))
                for (candidate in candidates) {
                    val peer = candidate as PeerState
                    val label = "<" + peer.name + ">"
                    // Each candidate's action is also rebuilt when that peer changed, so an option
                    // never adds an outdated peer object.
                    val invalid = composer.changedInstance(scope) or ((dirty and 0x70000) == 131072) or ((dirty and 0xe) == 4) or
                        composer.changedInstance(group) or composer.changed(peer)
                    var actionHolder = composer.rememberedValue()
                    if (invalid || actionHolder === empty) {
                        val action = GroupEditAction(scope, backend, group, peer, onError, 1.toByte())
                        composer.updateRememberedValue(action)
                        actionHolder = action
                    }
                    options.add(DialogOption(label, false, actionHolder as () -> Unit, 6))
                }
                composer.end(false)
                val abortLabel = UiStrings.get(R.string.btn_abort, composer)
                var abortHolder = composer.rememberedValue()
                if (abortHolder === empty) {
                    abortHolder = NoOp(14.toByte())
                    composer.updateRememberedValue(abortHolder)
                }
                // The abort option is appended after all candidate options, so it is always last
                // in the list.
                val allOptions = ListOps.plus(options, DialogOption(abortLabel, false, abortHolder as () -> Unit, 2))
                var dismissHolder = composer.rememberedValue()
                if (dismissHolder === empty) {
                    dismissHolder = StateReset(addMemberOpen, 27.toByte())
                    composer.updateRememberedValue(dismissHolder)
                }
                TermWidgets.listDialog(title, body, allOptions, dismissHolder as () -> Unit, composer, 3072)
            } else {
                composer.startReplaceGroup(-1999897862)
            }
            composer.end(false)
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup<RestartScope>()
        if (restartScope != null) {
            restartScope.block = SheetBlock(backend, group, contacts, onDismiss, onSelectMember, onError, changed)
        }
    }

    @JvmStatic
    suspend fun runCatchingSuspend(onError: (String) -> Unit, block: suspend () -> Unit) {
        // Only ActionException is turned into an error string; a null message becomes "ERR", and
        // any other exception propagates to the caller.
        try {
            block()
        } catch (e: ActionException) {
            val message = e.message
            onError(message ?: "ERR")
        }
    }

    @JvmStatic
    fun renderMessageList(
        messages: List<*>,
        emptyText: String,
        weight: WeightModifier,
        highlightId: String?,
        onHighlightConsumed: () -> Unit,
        headerContent: ComposableBlock,
        rowContent: ComposableBlock,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(-1473887795)
        // Tracks messages, emptyText, weight and highlightId; the callbacks and content blocks are
        // not compared here, and the check uses the five-slot unchanged pattern 599186.
        val dirty = changed or (if (composer.changedInstance(messages)) 4 else 2) or (if (composer.changed(emptyText)) 32 else 16) or
            (if (composer.changed(weight)) 256 else 128) or (if (composer.changed(highlightId)) 2048 else 1024)
        if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
            val palette = composer.consume(ThemeLocals.palette) as Palette
            val listState = ListStates.remember(composer)
            var scopeHolder = composer.rememberedValue()
            val empty = Remembered.EMPTY
            if (scopeHolder === empty) {
                scopeHolder = Effects.createScope(composer)
                composer.updateRememberedValue(scopeHolder)
            }
            val scope = scopeHolder as CoroutineScope
            var visibleHolder = composer.rememberedValue()
            if (visibleHolder === empty) {
                // visibleCount is how many messages the window shows, starting at 60; the paging
                // effects raise it as older messages are requested.
                visibleHolder = IntCell(60)
                composer.updateRememberedValue(visibleHolder)
            }
            val visibleCount = visibleHolder as IntCell
            var newHolder = composer.rememberedValue()
            if (newHolder === empty) {
                // newCount counts messages that arrived while the list was not at the bottom and
                // drives the jump badge further down.
                newHolder = IntCell(0)
                composer.updateRememberedValue(newHolder)
            }
            val newCount = newHolder as IntCell
            var seenHolder = composer.rememberedValue()
            // seenCount is seeded with the message count at first composition, so messages already
            // present are not counted as new.
            if (seenHolder === empty) {
                val size = messages.size
                val cell = IntCell(size)
                composer.updateRememberedValue(cell)
                seenHolder = cell
            }
            val seenCount = seenHolder as IntCell
            var latestHolder = composer.rememberedValue()
            if (latestHolder === empty) {
                // latestId remembers the id of the latest message at first composition; the
                // arrival effect uses it to detect a newly arrived message.
                val latest = ListOps.pickLatest(messages) as ChatMessage?
                latestHolder = StateFactory.mutableOf(latest?.id)
                composer.updateRememberedValue(latestHolder)
            }
            val latestId = latestHolder as MutableLiveState
            // The window is sized by visibleCount. With 150 messages and visibleCount 60, shown
            // holds up to 60 messages and showsAll is false; with 40 messages, showsAll is true.
            val shown = ListOps.window(visibleCount.intValue(), messages)
            val showsAll = visibleCount.intValue() >= messages.size
            var atBottomHolder = composer.rememberedValue()
            if (atBottomHolder === empty) {
                // atBottom is a derived cell over the list state, so reading it only triggers
                // recomposition when its boolean result changes, not on every scroll pixel.
                atBottomHolder = DerivedCells.derived(AtBottomCheck(listState, 0.toByte()))
                composer.updateRememberedValue(atBottomHolder)
            }
            val atBottom = atBottomHolder as ReadableCell
            // two extra rows besides the shown messages
            val itemTotal = shown.size + 2
            // The scroll effect is rebuilt when the list state or item count changes and launched
            // once with key Unit, so a rebuilt effect object does not restart it by itself.
            val scrollInvalid = composer.changed(listState) or composer.changedInt(itemTotal)
            var scrollHolder = composer.rememberedValue()
            if (scrollInvalid || scrollHolder === empty) {
                scrollHolder = ScrollEffect(listState, itemTotal, null, 0.toByte())
                composer.updateRememberedValue(scrollHolder)
            }
            Effects.launched(scrollHolder as suspend CoroutineScope.() -> Unit, composer, Unit)
            val size = messages.size
            val latest = ListOps.pickLatest(messages) as ChatMessage?
            val latestMessageId = latest?.id
            // The arrival effect restarts whenever the message count or the latest message id
            // changes, and compares against seenCount and latestId to update newCount.
            val newInvalid = composer.changedInstance(messages) or composer.changed(listState) or composer.changedInt(itemTotal)
            val newEffect = composer.rememberedValue()
            val arrivals: Any?
            if (!newInvalid && newEffect !== empty) {
                arrivals = newEffect
            } else {
                arrivals = NewMessagesEffect(messages, visibleCount, newCount, seenCount, latestId, atBottom, listState, itemTotal, null)
                composer.updateRememberedValue(arrivals)
            }
            Effects.launched2(size, latestMessageId, arrivals as suspend CoroutineScope.() -> Unit, composer)
            val atBottomNow = atBottom.value as Boolean
            val bottomInvalid = composer.changed(listState) or composer.changedInt(itemTotal)
            var bottomHolder = composer.rememberedValue()
            if (bottomInvalid || bottomHolder === empty) {
                // The bottom effect restarts on each change of atBottomNow; it receives newCount,
                // visibleCount and the list state.
                bottomHolder = BottomReachedEffect(atBottom, newCount, visibleCount, listState, itemTotal, null)
                composer.updateRememberedValue(bottomHolder)
            }
            Effects.launched(bottomHolder as suspend CoroutineScope.() -> Unit, composer, atBottomNow)
            var pendingHolder = composer.rememberedValue()
            if (pendingHolder === empty) {
                // pendingScroll is shared by the paging and load-more effects, so a position
                // computed by one can be applied by the other.
                pendingHolder = StateFactory.mutableOf(null)
                composer.updateRememberedValue(pendingHolder)
            }
            val pendingScroll = pendingHolder as MutableLiveState
            val firstIndex = listState.firstVisibleIndex()
            val allShown = showsAll
            val pagingInvalid = composer.changedBoolean(showsAll) or composer.changed(listState) or composer.changedInstance(shown) or
                composer.changedInstance(messages)
            var pagingHolder = composer.rememberedValue()
            if (pagingInvalid || pagingHolder === empty) {
                val effect = PagingEffect(showsAll, listState, shown, messages, pendingScroll, visibleCount, null)
                composer.updateRememberedValue(effect)
                pagingHolder = effect
            }
            // Paging is keyed on the first visible index and on whether all messages are shown, so
            // it runs again as the user scrolls toward the top.
            Effects.launched2(firstIndex, allShown, pagingHolder as suspend CoroutineScope.() -> Unit, composer)
            val visible = visibleCount.intValue()
            val loadInvalid = composer.changedInstance(messages) or composer.changed(listState)
            var loadHolder = composer.rememberedValue()
            if (loadInvalid || loadHolder === empty) {
                val effect = LoadMoreEffect(messages, listState, pendingScroll, visibleCount, null, 7.toByte())
                composer.updateRememberedValue(effect)
                loadHolder = effect
            }
            // Load-more restarts each time visibleCount changes.
            Effects.launched(loadHolder as suspend CoroutineScope.() -> Unit, composer, visible)
            // highlightChanged is true only when the highlightId slot of dirty reads "changed"
            // (2048); the highlight effect is then rebuilt with the new id.
            val highlightChanged = (dirty and 0x1c00) == 2048
            val highlightInvalid = composer.changedInstance(messages) or highlightChanged or composer.changed(listState)
            var highlightHolder = composer.rememberedValue()
            if (highlightInvalid || highlightHolder === empty) {
                val effect = HighlightEffect(highlightId, messages, listState, onHighlightConsumed, visibleCount, null)
                composer.updateRememberedValue(effect)
                highlightHolder = effect
            }
            // The highlight effect is keyed on highlightId, so each new target runs it once; it is
            // given onHighlightConsumed to pass back.
            Effects.launched(highlightHolder as suspend CoroutineScope.() -> Unit, composer, highlightId)
            val boxModifier = weight.then(Sizing.FILL_WIDTH)
            val boxPolicy = BoxLayouts.policy(UiConstants.topStart, false)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocalMap()
            val modifier = ModifierMaterializer.materialize(composer, boxModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(LayoutNodes.nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(UiConstants.setMeasurePolicy, composer, boxPolicy)
            NodeUpdater.set(UiConstants.setLocalMap, composer, locals)
            NodeUpdater.set(UiConstants.setKeyHash, composer, keyHash)
            NodeUpdater.reconcile(composer)
            NodeUpdater.set(UiConstants.setModifier, composer, modifier)
            val listModifier = Sizing.FILL_SIZE
            val gestureInvalid = composer.changedInstance(scope) or composer.changed(listState) or composer.changedInt(itemTotal)
            var gestureHolder = composer.rememberedValue()
            if (gestureInvalid || gestureHolder === empty) {
                // The gesture handler is attached to the full-size list through pointer input and
                // is rebuilt when the scope, list state or item count changes.
                gestureHolder = ScrollGestureHandler(scope, atBottom, listState, itemTotal, 0.toByte())
                composer.updateRememberedValue(gestureHolder)
            }
            val gestures = PointerInput.onInput(listModifier, gestureHolder as (Any?) -> Any?)
            val padding = Padding.values(2)
            val spacing = SpacedBy(6.0f, Support())
            // List content is rebuilt when showsAll, messages, the window, the palette or
            // emptyText changes; emptyText is checked through its dirty slot (32 means changed).
            val contentInvalid = composer.changedBoolean(showsAll) or composer.changedInstance(messages) or ((dirty and 0x70) == 32) or
                composer.changed(palette) or composer.changedInstance(shown)
            var contentHolder = composer.rememberedValue()
            if (contentInvalid || contentHolder === empty) {
                val content = MessageListContent(shown, showsAll, messages, emptyText, palette, rowContent, headerContent)
                composer.updateRememberedValue(content)
                contentHolder = content
            }
            LazyLists.column(24960, 488, null, null, spacing, null, contentHolder as (Any?) -> Any?, composer, listState, gestures, padding, false)
            // The badge appears only while there are new messages and the list is away from the
            // bottom; with newCount 3 it reads the glyph followed by "3 NEW" in brackets.
            if (newCount.intValue() > 0 && !(atBottom.value as Boolean)) {
                composer.startReplaceGroup(1797282585)
                val badge = "[\u25bc " + newCount.intValue() + " NEW]"
                val style = ThemeLocals.monoStyle(11, WeightSpec.BOLD, composer, 0)
                val accent = palette.accent
                val corner = UiConstants.bottomEnd
                val placed = Padding.sides(BoxScopeAlign.align(BaseModifier.INSTANCE, corner), 0.0f, 0.0f, 10.0f, 3)
                val sourceHolder = composer.rememberedValue()
                // The interaction source is created the first time and reused from the slot later,
                // so press state is not lost between recompositions.
                val interactions = (if (sourceHolder === empty) ComposeOutlines.rememberInteraction(composer) else sourceHolder) as InteractionSource
                val jumpInvalid = composer.changedInstance(scope) or composer.changed(listState) or composer.changedInt(itemTotal)
                var jumpHolder = composer.rememberedValue()
                if (jumpInvalid || jumpHolder === empty) {
                    // The jump action captures newCount, the list state and the item count, and is
                    // rebuilt when any of those, or the scope, changes.
                    jumpHolder = JumpToBottom(scope, newCount, listState, itemTotal)
                    composer.updateRememberedValue(jumpHolder)
                }
                val clickable = Backgrounds.withShape(
                    UiUtils.clickable(placed, interactions, false, jumpHolder as () -> Unit, 28), BaseColors.PANEL, Rects.SHAPE,
                )
                TextViews.plain(
                    badge, Padding.symmetric(Borders.background(palette.muted(), clickable), 8.0f, 5.0f), accent, 0L, 0L, null, 0L, 0,
                    false, 0, 0, style, composer, 0, 0, 131064,
                )
            } else {
                composer.startReplaceGroup(1741282511)
            }
            composer.end(false)
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup<RestartScope>()
        if (restartScope != null) {
            restartScope.block = MessageListRestart(messages, emptyText, weight, highlightId, onHighlightConsumed, headerContent, rowContent, changed)
        }
    }

    @JvmStatic
    suspend fun scrollToIndex(state: ListScrollState, index: Int) {
        // Thin suspending wrapper so callers outside the list can scroll state to index.
        ListScrollState.scrollTo(state, index)
    }

    @JvmStatic
    fun renderMessageStatus(
        message: ChatMessage,
        progress: Float?,
        read: Boolean,
        now: Long,
        statusOverride: String?,
        onRetry: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(-1815325913)
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changedInstance(message)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(progress)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedBoolean(read)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedLong(now)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changed(statusOverride)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(onRetry)) 131072 else 65536)
        }
        // Six tracked arguments: message, progress, read, now, statusOverride and onRetry, with
        // the same unchanged pattern 74898 as the image message.
        if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
            val palette = composer.consume(ThemeLocals.palette) as Palette
            val rowPolicy = RowLayouts.policy(SpacedBy(6.0f, Support()), UiConstants.top, composer, 54)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocalMap()
            val root = BaseModifier.INSTANCE
            val modifier = ModifierMaterializer.materialize(composer, root)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(LayoutNodes.nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(UiConstants.setMeasurePolicy, composer, rowPolicy)
            NodeUpdater.set(UiConstants.setLocalMap, composer, locals)
            NodeUpdater.set(UiConstants.setKeyHash, composer, keyHash)
            NodeUpdater.reconcile(composer)
            NodeUpdater.set(UiConstants.setModifier, composer, modifier)
            val direction = message.direction
            val burnSeconds = message.burnSeconds
            val status = message.status
            // Only outgoing messages show a delivery status; incoming messages open and close an
            // empty group so the slot layout stays the same.
            if (direction == Direction.outgoing) {
                composer.startReplaceGroup(-1257887917)
                if (progress != null) {
                    composer.startReplaceGroup(-1257842378)
                    // Progress is a fraction shown as a truncated percent: 0.425 becomes 42.5,
                    // then 42, giving "TX 42%". An upload in progress takes priority over the
                    // failed and normal labels.
                    val text = "TX " + (progress * 100.0f).toInt() + "%"
                    val style = ThemeLocals.monoStyle(9, null, composer, 2)
                    TextViews.plain(text, null, palette.muted(), 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066)
                    composer.end(false)
                } else if (status == DeliveryStatus.failed) {
                    composer.startReplaceGroup(652165013)
                    val retry = UiStrings.get(R.string.chat_failed_retry, composer)
                    val weight = WeightSpec.BOLD
                    TermWidgets.button(
                        retry, 9, null, weight, BaseColors.DANGER, false, false, null, onRetry, composer,
                        dirty shl 9 and 0xe000000 or 0xc30, 228,
                    )
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-1257584024)
                    // A non-null statusOverride replaces the label Formats.statusLabel would build
                    // from status and read.
                    val label = statusOverride ?: Formats.statusLabel(status, read)
                    val style = ThemeLocals.monoStyle(9, null, composer, 2)
                    TextViews.plain(label, null, palette.muted(), 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066)
                    composer.end(false)
                }
                composer.end(false)
            } else {
                composer.startReplaceGroup(-1314751713)
                composer.end(false)
            }
            // A countdown needs both a burn duration and a start time; if either is missing,
            // expiresAt stays null.
            val startedAt: Long? = if (burnSeconds != null) message.burnStartedAt?.toEpochMilli() else null
            val expiresAt: Long? = if (burnSeconds != null && startedAt != null) {
                burnSeconds * 1000L + startedAt
            } else {
                null
            }
            if (expiresAt != null) {
                composer.startReplaceGroup(-1257399574)
                // Remaining seconds use integer division and are floored at zero. With burnSeconds
                // 30, start 1_000_000 ms and now 1_012_500 ms, expiresAt is 1_030_000 and
                // remaining is 17.
                val remaining = (expiresAt - now) / 1000L
                val text = "\ud83d\udd25" + (if (remaining >= 0L) remaining else 0L)
                val style = ThemeLocals.monoStyle(10, null, composer, 2)
                val color = BaseColors.DANGER
                TextViews.plain(
                    text, Sizing.wrapWidth(root, 0.0f, 2), color, 0L, 0L, TextAlignment(6), 0L, 0, false, 1, 0, style, composer,
                    48, 27648, 105464,
                )
                composer.end(false)
            } else {
                // A burn duration with no start time shows a fixed muted placeholder instead of a
                // number.
                if (burnSeconds != null) {
                    composer.startReplaceGroup(-1257156100)
                    val style = ThemeLocals.monoStyle(10, null, composer, 2)
                    val muted = palette.muted()
                    TextViews.plain(
                        "\ud83d\udd25\u2026", Sizing.wrapWidth(root, 0.0f, 2), muted, 0L, 0L, TextAlignment(6), 0L, 0, false, 1, 0,
                        style, composer, 54, 27648, 105464,
                    )
                } else {
                    composer.startReplaceGroup(-1314751713)
                }
                composer.end(false)
            }
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup<RestartScope>()
        if (restartScope != null) {
            restartScope.block = StatusRestart(message, progress, read, now, statusOverride, onRetry, changed)
        }
    }

    @JvmStatic
    fun showPeerInfo(
        backend: RealBackend,
        peerId: String,
        onDismiss: () -> Unit,
        fallbackName: String?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        composer.startRestartGroup(-762852337)
        val baseDirty = changed or (if (composer.changed(backend)) 4 else 2) or (if (composer.changed(peerId)) 32 else 16)
        // Bit 8 of defaults means fallbackName was not supplied by the caller; the name is then
        // treated as null, and its dirty slot is marked as known-unchanged (0xc00) so no
        // comparison is made.
        val nameDefaulted = defaults and 8
        val dirty: Int
        var name: String?
        if (nameDefaulted != 0) {
            dirty = baseDirty or 0xc00
            name = fallbackName
        } else {
            name = fallbackName
            dirty = baseDirty or (if (composer.changed(fallbackName)) 2048 else 1024)
        }
        if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            var fingerprint: String? = null
            if (nameDefaulted != 0) {
                name = null
            }
            val palette = composer.consume(ThemeLocals.palette) as Palette
            val contacts = FlowCells.collect(backend.contacts, composer).value as List<*>
            // The contact is looked up by id in the collected contacts each pass; the display name
            // prefers the contact's name, then the fallback, then "peer".
            val contact = contacts.firstOrNull { (it as PeerState).id == peerId } as PeerState?
            val displayName = contact?.name ?: (name ?: "peer")
            val session = backend.session
            // A fingerprint is shown only when there is a session, it has a key store, and that
            // store holds a key for peerId; otherwise it stays null.
            if (session != null) {
                val keys = session.keys as PeerKeyStore?
                if (keys != null) {
                    val key = keys.keyFor(peerId)
                    if (key != null) {
                        fingerprint = key.fingerprint
                    }
                }
            }
            val sheetState = BottomSheets.rememberState(composer, 6, 2)
            // The verify content gets the display name, the fingerprint, the contact and the
            // backend, plus a provider that calls onDismiss.
            BottomSheets.show(
                onDismiss, null, sheetState, 0.0f, false, null, BaseColors.BACKGROUND, palette.accent, 0L, null, null, null,
                ComposableBlocks.remember(
                    159017453, VerifyDialogContent(displayName, palette, fingerprint, peerId, contact, backend, LazyProvider { onDismiss(); Unit }), composer,
                ),
                composer, 6,
            )
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup<RestartScope>()
        if (restartScope != null) {
            // The restart block stores the resolved name rather than the original fallbackName,
            // together with the original changed and defaults bits.
            restartScope.block = PeerSheetRestart(backend, peerId, onDismiss, name, changed, defaults)
        }
    }

    @JvmStatic
    fun renderVoiceNote(
        message: ChatMessage,
        sender: String,
        senderColor: Long,
        playing: Boolean,
        progress: Float,
        levels: FloatArray,
        onToggle: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(716844459)
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changedInstance(message)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(sender)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedLong(senderColor)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedBoolean(playing)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changedFloat(progress)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(levels)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(onToggle)) 1048576 else 524288)
        }
        // Seven tracked arguments; onToggle occupies bits 19–21, and 599186 is the seven-slot
        // unchanged pattern ending in 524288.
        if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
            val palette = composer.consume(ThemeLocals.palette) as Palette
            val spacing = SpacedBy(6.0f, Support())
            val centerVertically = UiConstants.centerVertically
            val rowPolicy = RowLayouts.policy(spacing, centerVertically, composer, 54)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocalMap()
            val root = BaseModifier.INSTANCE
            val modifier = ModifierMaterializer.materialize(composer, root)
            composer.startReusableNode()
            val inserting = composer.inserting
            val factory = LayoutNodes.nodeFactory
            if (inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setPolicy = UiConstants.setMeasurePolicy
            NodeUpdater.set(setPolicy, composer, rowPolicy)
            val setLocals = UiConstants.setLocalMap
            NodeUpdater.set(setLocals, composer, locals)
            val setKeyHash = UiConstants.setKeyHash
            NodeUpdater.set(setKeyHash, composer, keyHash)
            NodeUpdater.reconcile(composer)
            val setModifier = UiConstants.setModifier
            NodeUpdater.set(setModifier, composer, modifier)
            // The sender name takes its flags from the sender and color slots of dirty, shifted
            // into the text call's argument positions.
            TextViews.plain(
                sender, null, senderColor, 0L, 0L, null, 0L, 0, false, 0, 0, ThemeLocals.monoStyle(13, WeightSpec.MEDIUM, composer, 0),
                composer, (dirty shr 3 and 0xe) or (dirty and 0x380), 0, 131066,
            )
            // The play button's label and accessibility text follow playing; message.busy is
            // passed along with them.
            TermWidgets.button(
                if (playing) "[\u25a0]" else "[\u25b6]", 13, null, null, 0L, message.busy, false,
                if (playing) "Stop voice note" else "Play voice note", onToggle, composer, (0xe000000 and (dirty shl 6)) or 0x30, 92,
            )
            // The level bars sit in a 20-unit-high row with 1.5 units between bars, and each bar
            // is 2 units wide.
            val barsModifier = Sizing.height(root, 20.0f)
            val barsPolicy = RowLayouts.policy(SpacedBy(1.5f, Support()), centerVertically, composer, 54)
            val barsKeyHash = composer.compoundKeyHash.hashCode()
            val barsLocals = composer.currentLocalMap()
            val barsMaterialized = ModifierMaterializer.materialize(composer, barsModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(setPolicy, composer, barsPolicy)
            NodeUpdater.set(setLocals, composer, barsLocals)
            ComposeOutlines.setKeyHash(barsKeyHash, composer, setKeyHash, composer)
            NodeUpdater.set(setModifier, composer, barsMaterialized)
            composer.startReplaceGroup(-1286620649)
            var index = 0
            // The bars loop opens its own replace group so the number of bars can change between
            // recompositions without confusing later slots.
            for (level in levels) {
                val next = index + 1
                // bars up to the playback position are drawn bright
                val played = playing && index.toFloat() / levels.size <= progress
                // Bar height is level times 18, with a minimum of 3 units; level 0.1 gives 1.8,
                // clamped to 3, and level 0.9 gives 16.2.
                val bar = Sizing.height(Sizing.width(2.0f), Math.max(3.0f, level * 18.0f))
                val corner = PercentCorner(50.0f)
                val clipped = Clip.clip(bar, CornerShape(corner, corner, corner, corner))
                val color = if (played) BaseColors.BRIGHT else palette.muted()
                BoxLayouts.box(Backgrounds.withShape(clipped, color, Rects.SHAPE), composer, 0)
                index = next
            }
            composer.end(false)
            composer.end(true)
            val duration = message.durationSeconds
            // Duration is truncated to whole seconds, with a missing value shown as 0: 12.9
            // becomes "12s".
            val text = (duration ?: 0.0).toInt().toString() + "s"
            val style = ThemeLocals.monoStyle(11, null, composer, 2)
            TextViews.plain(text, null, palette.muted(), 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066)
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup<RestartScope>()
        if (restartScope != null) {
            restartScope.block = VoiceNoteRestart(message, sender, senderColor, playing, progress, levels, onToggle, changed)
        }
    }

    /** Google devices whose upper-cased model is in the camera quirk's model set. */
    @JvmStatic
    fun isGoogleQuirkDevice(): Boolean {
        // Either the manufacturer or the brand may match, case-insensitively; only when both fail
        // does the check return false.
        if (!Build.MANUFACTURER.equals("Google", ignoreCase = true)) {
            if (!Build.BRAND.equals("Google", ignoreCase = true)) {
                return false
            }
        }
        // Upper-casing with Locale.ROOT keeps the result independent of the device language, so a
        // lower-case i never turns into a locale-specific capital.
        val model = Build.MODEL.uppercase(Locale.ROOT)
        return ExtraSupportedSurfaceCombinationsQuirk.c.contains(model)
    }

    /** Samsung devices whose upper-cased model starts with one of the camera quirk's prefixes. */
    @JvmStatic
    fun isSamsungQuirkDevice(): Boolean {
        if (!Build.MANUFACTURER.equals("Samsung", ignoreCase = true)) {
            if (!Build.BRAND.equals("Samsung", ignoreCase = true)) {
                return false
            }
        }
        val model = Build.MODEL.uppercase(Locale.ROOT)
        // The model matches if it starts with any prefix in the set; prefix matching is
        // case-sensitive, which is why the model was upper-cased first.
        for (prefix in ExtraSupportedSurfaceCombinationsQuirk.d as Set<String>) {
            if (model.startsWith(prefix, ignoreCase = false)) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun checkElementIndex(index: Int, size: Int) {
        // A valid index satisfies 0 <= index < size and returns at once; everything below only
        // builds the error.
        if (index >= 0 && index < size) {
            return
        }
        val message: String
        // For index 5 with size 3 the message reads "index (5) must be less than size (3)"; for
        // index -1 it reads "index (-1) must not be negative". A negative size is handled by
        // Support.failArgument instead.
        if (index >= 0) {
            if (size < 0) {
                Support.failArgument("negative size: $size")
                return
            }
            message = UiUtils.lenientFormat(arrayOf<Any?>("index", index, size), "%s (%s) must be less than size (%s)")
        } else {
            message = UiUtils.lenientFormat(arrayOf<Any?>("index", index), "%s (%s) must not be negative")
        }
        throw IndexOutOfBoundsException(message)
    }

    @JvmStatic
    fun checkPositionIndexes(start: Int, end: Int, size: Int) {
        // A range is valid when 0 <= start <= end <= size. Start is checked first, then end, then
        // their order.
        if (start < 0 || end < start || end > size) {
            throw IndexOutOfBoundsException(
                if (start >= 0 && start <= size) {
                    if (end >= 0 && end <= size) {
                        UiUtils.lenientFormat(arrayOf<Any?>(end, start), "end index (%s) must not be less than start index (%s)")
                    } else {
                        formatIndexError("end index", end, size)
                    }
                } else {
                    formatIndexError("start index", start, size)
                },
            )
        }
    }

    @JvmStatic
    fun formatIndexError(description: String, index: Int, size: Int): String? {
        // Negative indexes are reported before size is looked at, so a negative index with a
        // negative size still gets the "must not be negative" text.
        if (index < 0) {
            return UiUtils.lenientFormat(arrayOf<Any?>(description, index), "%s (%s) must not be negative")
        }
        if (size >= 0) {
            return UiUtils.lenientFormat(arrayOf<Any?>(description, index, size), "%s (%s) must not be greater than size (%s)")
        }
        // A negative size is passed to Support.failArgument, and the function returns null after
        // it.
        Support.failArgument("negative size: $size")
        return null
    }

    @JvmStatic
    fun renderChatScreen(backend: RealBackend, peerId: String, onBack: () -> Unit, composer: Composer, changed: Int) {
        val centerVertically = UiConstants.centerVertically
        val setModifier = UiConstants.setModifier
        val setKeyHash = UiConstants.setKeyHash
        val setLocals = UiConstants.setLocalMap
        val setPolicy = UiConstants.setMeasurePolicy
        composer.startRestartGroup(-650161598)
        // Only backend and peerId are tracked; onBack is not compared. Their slots are later
        // reused as backendFlag and peerFlag for rebuilding remembered actions.
        val dirty = changed or (if (composer.changed(backend)) 4 else 2) or (if (composer.changed(peerId)) 32 else 16)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            val palette = composer.consume(ThemeLocals.palette) as Palette
            var scopeHolder = composer.rememberedValue()
            val empty = Remembered.EMPTY
            if (scopeHolder === empty) {
                scopeHolder = Effects.createScope(composer)
                composer.updateRememberedValue(scopeHolder)
            }
            val scope = scopeHolder as CoroutineScope
            // The Android context is read from the composition locals; it is captured by
            // launchers, the recorder, the player and several actions.
            val context = composer.consume(LocalContext) as Context
            // All backend flows are collected here, so any emission from them recomposes the
            // screen and the state is passed down as cells rather than values.
            val contactsState = FlowCells.collect(backend.contacts, composer)
            val messagesState = FlowCells.collect(backend.messages, composer)
            val settingsState = FlowCells.collect(backend.settings, composer)
            val typingState = FlowCells.collect(backend.typingPeers(), composer)
            val progressState = FlowCells.collect(backend.progressFlow(), composer)
            val presenceState = FlowCells.collect(backend.presenceFlow(), composer)
            val groupsState = FlowCells.collect(backend.groups, composer)
            val seenState = FlowCells.collect(backend.seenBy(), composer)
            val listsState = FlowCells.collect(backend.peerLists, composer)
            // peerId is looked up both as a contact id and as a group id; the screen treats it as
            // a group chat when the group lookup succeeds.
            val contact = (contactsState.value as List<*>).firstOrNull { (it as PeerState).id == peerId } as PeerState?
            val group = groups(groupsState).firstOrNull { (it as ChannelState).id == peerId } as ChannelState?
            if (contact == null && group == null) {
                // neither a contact nor a group: leave the screen
                composer.startReplaceGroup(1339497011)
                // When neither lookup succeeds, a one-shot effect built with onBack is launched
                // with key Unit.
                var closeHolder = composer.rememberedValue()
                if (closeHolder === empty) {
                    closeHolder = CloseEffect(onBack, null, 2.toByte())
                    composer.updateRememberedValue(closeHolder)
                }
                Effects.launched(closeHolder as suspend CoroutineScope.() -> Unit, composer, Unit)
                // The early return closes the replace group and the restart group first, keeping
                // the composer's groups balanced even though no other state is created on this
                // pass.
                composer.endReplaceGroup()
                val restartScope = composer.endRestartGroup<RestartScope>()
                if (restartScope != null) {
                    restartScope.updateScope(ChatScreenRestart(backend, peerId, onBack, changed, 0.toByte()))
                    return
                }
                return
            }
            composer.startReplaceGroup(1332573440)
            composer.endReplaceGroup()
            // Messages come from the per-peer map and default to an empty list, so a new chat
            // renders the empty text instead of failing.
            val messages = messagesByPeer(messagesState)[peerId] as List<*>? ?: emptyList<Any?>()
            // The non-null assertion holds because the early return above leaves this code only
            // when contact or group is set.
            val name = contact?.name ?: group!!.name
            val storedList = listsByPeer(listsState)[peerId] as List<*>?
            val peerList = storedList ?: emptyList<Any?>()
            var groupSheetHolder = composer.rememberedValue()
            if (groupSheetHolder === empty) {
                groupSheetHolder = StateFactory.mutableOf(false)
                composer.updateRememberedValue(groupSheetHolder)
            }
            val groupSheetOpen = groupSheetHolder as MutableLiveState
            var memberHolder = composer.rememberedValue()
            if (memberHolder === empty) {
                memberHolder = StateFactory.mutableOf(null)
                composer.updateRememberedValue(memberHolder)
            }
            val selectedMember = memberHolder as MutableLiveState
            var draftHolder = composer.rememberedValue()
            if (draftHolder === empty) {
                // The draft cell is seeded once from the backend's stored draft for peerId; later
                // changes go through the draft callback, not this initializer.
                draftHolder = StateFactory.mutableOf(backend.draftFor(peerId))
                composer.updateRememberedValue(draftHolder)
            }
            val draftState = draftHolder as MutableLiveState
            var burnHolder = composer.rememberedValue()
            if (burnHolder === empty) {
                burnHolder = StateFactory.mutableOf(false)
                composer.updateRememberedValue(burnHolder)
            }
            val burnConfirm = burnHolder as MutableLiveState
            var blockHolder = composer.rememberedValue()
            if (blockHolder === empty) {
                blockHolder = StateFactory.mutableOf(false)
                composer.updateRememberedValue(blockHolder)
            }
            val blockConfirm = blockHolder as MutableLiveState
            var searchHolder = composer.rememberedValue()
            if (searchHolder === empty) {
                searchHolder = StateFactory.mutableOf(false)
                composer.updateRememberedValue(searchHolder)
            }
            val searchOpen = searchHolder as MutableLiveState
            var peerSheetHolder = composer.rememberedValue()
            if (peerSheetHolder === empty) {
                peerSheetHolder = StateFactory.mutableOf(false)
                composer.updateRememberedValue(peerSheetHolder)
            }
            val peerSheetOpen = peerSheetHolder as MutableLiveState
            var queryHolder = composer.rememberedValue()
            if (queryHolder === empty) {
                // The search query starts empty, and the search sheet's close action resets both
                // it and the open flag.
                queryHolder = StateFactory.mutableOf("")
                composer.updateRememberedValue(queryHolder)
            }
            val searchQuery = queryHolder as MutableLiveState
            var highlightHolder = composer.rememberedValue()
            if (highlightHolder === empty) {
                highlightHolder = StateFactory.mutableOf(null)
                composer.updateRememberedValue(highlightHolder)
            }
            val highlightState = highlightHolder as MutableLiveState
            var infoHolder = composer.rememberedValue()
            if (infoHolder === empty) {
                infoHolder = StateFactory.mutableOf(null)
                composer.updateRememberedValue(infoHolder)
            }
            val infoState = infoHolder as MutableLiveState
            var removeHolder = composer.rememberedValue()
            if (removeHolder === empty) {
                removeHolder = StateFactory.mutableOf(null)
                composer.updateRememberedValue(removeHolder)
            }
            val removeState = removeHolder as MutableLiveState
            var deleteHolder = composer.rememberedValue()
            if (deleteHolder === empty) {
                deleteHolder = StateFactory.mutableOf(null)
                composer.updateRememberedValue(deleteHolder)
            }
            val deleteState = deleteHolder as MutableLiveState
            var exportHolder = composer.rememberedValue()
            if (exportHolder === empty) {
                exportHolder = StateFactory.mutableOf(null)
                composer.updateRememberedValue(exportHolder)
            }
            val exportState = exportHolder as MutableLiveState
            var viewerHolder = composer.rememberedValue()
            if (viewerHolder === empty) {
                viewerHolder = StateFactory.mutableOf(null)
                composer.updateRememberedValue(viewerHolder)
            }
            val viewerState = viewerHolder as MutableLiveState
            var attachHolder = composer.rememberedValue()
            if (attachHolder === empty) {
                attachHolder = StateFactory.mutableOf(false)
                composer.updateRememberedValue(attachHolder)
            }
            val attachOpen = attachHolder as MutableLiveState
            var errorHolder = composer.rememberedValue()
            if (errorHolder === empty) {
                errorHolder = StateFactory.mutableOf(null)
                composer.updateRememberedValue(errorHolder)
            }
            val errorState = errorHolder as MutableLiveState
            var noticeHolder = composer.rememberedValue()
            if (noticeHolder === empty) {
                noticeHolder = StateFactory.mutableOf(null)
                composer.updateRememberedValue(noticeHolder)
            }
            val scrubNoticeState = noticeHolder as MutableLiveState
            var scrubDetailsHolder = composer.rememberedValue()
            if (scrubDetailsHolder === empty) {
                scrubDetailsHolder = StateFactory.mutableOf(null)
                composer.updateRememberedValue(scrubDetailsHolder)
            }
            val scrubDetailsState = scrubDetailsHolder as MutableLiveState
            var menuHolder = composer.rememberedValue()
            if (menuHolder === empty) {
                menuHolder = StateFactory.mutableOf(false)
                composer.updateRememberedValue(menuHolder)
            }
            val menuOpen = menuHolder as MutableLiveState
            var recordingHolder = composer.rememberedValue()
            if (recordingHolder === empty) {
                recordingHolder = StateFactory.mutableOf(false)
                composer.updateRememberedValue(recordingHolder)
            }
            val recording = recordingHolder as MutableLiveState
            var secondsHolder = composer.rememberedValue()
            if (secondsHolder === empty) {
                secondsHolder = IntCell(0)
                composer.updateRememberedValue(secondsHolder)
            }
            val recordSecondsCell = secondsHolder as IntCell
            var jumpHolder = composer.rememberedValue()
            if (jumpHolder === empty) {
                jumpHolder = StateFactory.mutableOf(null)
                composer.updateRememberedValue(jumpHolder)
            }
            val jumpTargetState = jumpHolder as MutableLiveState
            var flashHolder = composer.rememberedValue()
            if (flashHolder === empty) {
                flashHolder = FloatCells.create()
                composer.updateRememberedValue(flashHolder)
            }
            val flashAlpha = flashHolder as FloatCell
            var nowHolder = composer.rememberedValue()
            if (nowHolder === empty) {
                // nowMillis starts at the current wall-clock time and is handed to the mark-read
                // job and the message rows, which show burn countdowns from it.
                nowHolder = LongCells.create(System.currentTimeMillis())
                composer.updateRememberedValue(nowHolder)
            }
            val nowMillis = nowHolder as LongCell
            val backendFlag = dirty and 0xe
            val peerFlag = dirty and 0x70
            // peerInvalid is 1 when the backend slot reads changed (4) or the peer slot reads
            // changed (32); remembered actions that capture backend or peerId rebuild on these
            // flags.
            val peerInvalid = (if (backendFlag != 4) 0 else 1) or (if (peerFlag == 32) 1 else 0)
            var markReadHolder = composer.rememberedValue()
            if (peerInvalid != 0 || markReadHolder === empty) {
                markReadHolder = MarkReadJob(backend, peerId, nowMillis, null, 11.toByte())
                composer.updateRememberedValue(markReadHolder)
            }
            // The mark-read job restarts whenever peerId changes and captures nowMillis.
            Effects.launched(markReadHolder as suspend CoroutineScope.() -> Unit, composer, peerId)
            val backendInvalid = if (backendFlag != 4) 0 else 1
            var disposeHolder = composer.rememberedValue()
            if (backendInvalid != 0 || disposeHolder === empty) {
                disposeHolder = BackendCallback(backend, 0.toByte())
                composer.updateRememberedValue(disposeHolder)
            }
            // A disposable effect keyed on peerId receives a backend callback, so it is disposed
            // and set up again when the chat switches to another peer.
            Effects.disposable(peerId, disposeHolder as (Any?) -> Any?, composer)
            val recordingNow = recording.value as Boolean
            var timerHolder = composer.rememberedValue()
            if (timerHolder === empty) {
                timerHolder = StateJob(recordSecondsCell, recording, null, 13.toByte())
                composer.updateRememberedValue(timerHolder)
            }
            // The recording timer restarts each time the recording flag flips and counts into
            // recordSecondsCell.
            Effects.launched(timerHolder as suspend CoroutineScope.() -> Unit, composer, recordingNow)
            val target = jumpTarget(jumpTargetState)
            val messagesChanged = composer.changedInstance(messages)
            var jumpEffectHolder = composer.rememberedValue()
            if (messagesChanged || jumpEffectHolder === empty) {
                jumpEffectHolder = JumpEffect(messages, jumpTargetState, flashAlpha, null)
                composer.updateRememberedValue(jumpEffectHolder)
            }
            // The jump effect runs again for each new jump target, is rebuilt when the messages
            // instance changes, and drives flashAlpha.
            Effects.launched(jumpEffectHolder as suspend CoroutineScope.() -> Unit, composer, target)
            var pendingExportHolder = composer.rememberedValue()
            if (pendingExportHolder === empty) {
                pendingExportHolder = StateFactory.mutableOf(null)
                composer.updateRememberedValue(pendingExportHolder)
            }
            val pendingExport = pendingExportHolder as MutableLiveState
            val createContract = ResultContract(3.toByte())
            val exportInvalid = composer.changedInstance(context) or composer.changedInstance(scope)
            var exportResultHolder = composer.rememberedValue()
            if (exportInvalid || exportResultHolder === empty) {
                exportResultHolder = PickerResult(context, pendingExport, scope, errorState, 1.toByte())
                composer.updateRememberedValue(exportResultHolder)
            }
            // The export result handler captures pendingExport, which the export action below
            // fills before launching, so the result can be matched to the message being exported.
            val exportLauncher = ResultLaunchers.remember(createContract, exportResultHolder as (Any?) -> Any?, composer)
            val imageContract = ResultContract(0.toByte())
            val imageInvalid = composer.changedInstance(scope) or composer.changedInstance(context) or (backendFlag == 4) or (peerFlag == 32)
            var imageResultHolder = composer.rememberedValue()
            if (imageInvalid || imageResultHolder === empty) {
                imageResultHolder = AttachmentResult(scope, context, errorState, attachOpen, backend, peerId, scrubNoticeState, 0.toByte())
                composer.updateRememberedValue(imageResultHolder)
            }
            // Image and file pickers use separate result handlers that differ only in their last
            // argument; both write failures to errorState and the scrub notice to
            // scrubNoticeState.
            val imageLauncher = ResultLaunchers.remember(imageContract, imageResultHolder as (Any?) -> Any?, composer)
            val fileContract = ResultContract(0.toByte())
            val fileInvalid = composer.changedInstance(scope) or composer.changedInstance(context) or (backendFlag == 4) or (peerFlag == 32)
            var fileResultHolder = composer.rememberedValue()
            if (fileInvalid || fileResultHolder === empty) {
                val result = AttachmentResult(scope, context, errorState, attachOpen, backend, peerId, scrubNoticeState, 1.toByte())
                composer.updateRememberedValue(result)
                fileResultHolder = result
            }
            val fileLauncher = ResultLaunchers.remember(fileContract, fileResultHolder as (Any?) -> Any?, composer)
            var recorderHolder = composer.rememberedValue()
            if (recorderHolder === empty) {
                // The recorder and player are created once per composition of this screen; they
                // are not rebuilt on peer change.
                recorderHolder = VoiceRecorder(context)
                composer.updateRememberedValue(recorderHolder)
            }
            val voiceRecorder = recorderHolder as VoiceRecorder
            var playerHolder = composer.rememberedValue()
            if (playerHolder === empty) {
                playerHolder = VoiceNotePlayer(context)
                composer.updateRememberedValue(playerHolder)
            }
            val voicePlayer = playerHolder as VoiceNotePlayer
            val playingState = FlowCells.collect(voicePlayer.playing, composer)
            val positionState = FlowCells.collect(voicePlayer.progress, composer)
            val releaseInvalid = composer.changedInstance(voiceRecorder) or composer.changedInstance(voicePlayer)
            var releaseHolder = composer.rememberedValue()
            if (releaseInvalid || releaseHolder === empty) {
                releaseHolder = ReleaseOnDispose(voiceRecorder, voicePlayer, 11.toByte())
                composer.updateRememberedValue(releaseHolder)
            }
            // Keyed on Unit, this disposable effect runs its release handler only when the screen
            // leaves composition or the recorder or player instance changes.
            Effects.disposable(Unit, releaseHolder as (Any?) -> Any?, composer)
            val micContract = ResultContract(2.toByte())
            val micInvalid = composer.changedInstance(voiceRecorder) or composer.changedInstance(scope)
            var micResultHolder = composer.rememberedValue()
            if (micInvalid || micResultHolder === empty) {
                micResultHolder = PickerResult(voiceRecorder, recording, scope, errorState, 2.toByte())
                composer.updateRememberedValue(micResultHolder)
            }
            // The microphone permission result handler captures the recorder and the recording
            // flag.
            val permissionLauncher = ResultLaunchers.remember(micContract, micResultHolder as (Any?) -> Any?, composer)
            val root = BaseModifier.INSTANCE
            val screenModifier = Sizing.fillSize(root)
            val columnPolicy = ColumnLayouts.policy(Arrangements.TOP, UiConstants.start, composer, 0)
            val keyHash = KeyHashes.of(composer).hashCode()
            val locals = composer.localMapSnapshot()
            val modifier = ModifierMaterializer.materialize(composer, screenModifier)
            composer.startReusableNode()
            val inserting = composer.isInsertingNow()
            val factory = LayoutNodes.nodeFactory
            if (inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(setPolicy, composer, columnPolicy)
            NodeUpdater.set(setLocals, composer, locals)
            ComposeOutlines.setKeyHash(keyHash, composer, setKeyHash, composer)
            NodeUpdater.set(setModifier, composer, modifier)
            // The top bar takes three remembered blocks: a back button, a title block that opens
            // the group or peer sheet, and a menu block wired to search, block and burn flags.
            TermWidgets.topBar(
                ComposableBlocks.remember(979002375, BackButton(onBack, 1.toByte()), composer),
                ComposableBlocks.remember(-1295611040, SheetBlock(group, palette, groupSheetOpen, peerSheetOpen, name, contact), composer),
                ComposableBlocks.remember(
                    1069062665,
                    ChatBlock(palette, group, searchOpen, blockConfirm, burnConfirm, menuOpen, contact, backend, peerId),
                    composer,
                ),
                composer, 438, 0,
            )
            val emptyText: String
            // The empty-list text names the group in group chats and the contact elsewhere, from
            // different string resources.
            if (group != null) {
                composer.startReplaceGroup(-2020273516)
                emptyText = UiStrings.format(R.string.chat_header_group_empty, arrayOf<Any?>(group.name), composer)
            } else {
                composer.startReplaceGroup(-2020271416)
                emptyText = UiStrings.format(R.string.chat_header_empty, arrayOf<Any?>(name), composer)
            }
            composer.endReplaceGroup()
            val listWeight = WeightModifier(1.0f, true)
            val highlight = highlightId(highlightState)
            var highlightResetHolder = composer.rememberedValue()
            if (highlightResetHolder === empty) {
                highlightResetHolder = StateReset(highlightState, 13.toByte())
                composer.updateRememberedValue(highlightResetHolder)
            }
            // The list's header and row blocks are remembered under fixed keys; the row block
            // captures every state the rows need, including the dialog cells it can set.
            renderMessageList(
                messages, emptyText, listWeight, highlight, highlightResetHolder as () -> Unit,
                ComposableBlocks.remember(-529720368, ScreenBlock(presenceState, peerId, palette, 4.toByte()), composer),
                ComposableBlocks.remember(
                    -1254458424,
                    MessageRow(
                        backend, peerId, palette, group, scope, voicePlayer, name, peerList, contactsState, playingState,
                        jumpTargetState, positionState, flashAlpha, viewerState, exportState, progressState, settingsState, nowMillis,
                        context, infoState, removeState, deleteState,
                    ),
                    composer,
                ),
                composer, 1794048,
            )
            val searchSource: Iterable<*>
            // Group chats show a "seen" summary under the list when SenderLabels.seenSummary
            // returns one; direct chats show a typing line instead.
            if (group != null) {
                composer.startReplaceGroup(-2020119617)
                val seen = seenByGroup(seenState)[peerId] as Set<*>?
                val summary = SenderLabels.seenSummary(group, seen ?: emptySet<Any?>())
                if (summary == null) {
                    composer.startReplaceGroup(1800873079)
                    composer.endReplaceGroup()
                    searchSource = messages
                } else {
                    composer.startReplaceGroup(1800873080)
                    val style = ThemeLocals.monoStyle(11, null, composer, 2)
                    val muted = palette.muted()
                    val padded = Padding.sides(Sizing.fillWidth(root), 12.0f, 0.0f, 2.0f, 2)
                    searchSource = messages
                    TextViews.plain(summary, padded, muted, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131064)
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
            } else {
                searchSource = messages
                if (typingPeers(typingState).contains(peerId)) {
                    composer.startReplaceGroup(1801092808)
                    val typing = UiStrings.format(R.string.chat_typing, arrayOf<Any?>(name), composer)
                    val style = ThemeLocals.monoStyle(11, null, composer, 2)
                    val muted = palette.muted()
                    TextViews.plain(
                        typing, Padding.sides(Sizing.fillWidth(root), 12.0f, 0.0f, 2.0f, 2), muted, 0L, 0L, null, 0L, 0, false, 0, 0,
                        style, composer, 48, 0, 131064,
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1776975242)
                    composer.endReplaceGroup()
                }
            }
            // The error line appears whenever errorState holds text and uses the palette's error
            // color.
            val error = errorText(errorState)
            if (error == null) {
                composer.startReplaceGroup(1801305777)
            } else {
                composer.startReplaceGroup(1801305778)
                val style = ThemeLocals.monoStyle(12, null, composer, 2)
                val errorColor = Palette.error()
                TextViews.plain(
                    error, Padding.symmetric(Sizing.fillWidth(root), 12.0f, 4.0f), errorColor, 0L, 0L, null, 0L, 0, false, 0, 0, style,
                    composer, 48, 0, 131064,
                )
            }
            composer.endReplaceGroup()
            // The scrub notice lists the removed entry names joined together plus the notice
            // label; tapping it stores the notice in scrubDetailsState, which opens the details
            // list further down.
            val notice = scrubNotice(scrubNoticeState)
            if (notice == null) {
                composer.startReplaceGroup(1801589923)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1801589924)
                val entries = notice.entries
                val names = ArrayList<Any?>(ListBuild.sizeHint(entries, 10))
                for (entry in entries) {
                    names.add((entry as ScrubEntry).name)
                }
                val text = UiStrings.format(R.string.chat_scrub_removed, arrayOf<Any?>(ListMisc.joined(names), notice.label), composer)
                val style = ThemeLocals.monoStyle(11, null, composer, 2)
                val muted = palette.muted()
                val full = Sizing.fillWidth(root)
                val sourceHolder = composer.rememberedValue()
                val interactions = (if (sourceHolder === empty) ComposeOutlines.rememberInteraction(composer) else sourceHolder) as InteractionSource
                val noticeChanged = composer.changedInstance(notice)
                var showHolder = composer.rememberedValue()
                if (noticeChanged || showHolder === empty) {
                    showHolder = BoundAction(notice, scrubDetailsState, 15.toByte())
                    composer.updateRememberedValue(showHolder)
                }
                val clickable = Padding.symmetric(UiUtils.clickable(full, interactions, false, showHolder as () -> Unit, 28), 12.0f, 4.0f)
                var semanticsHolder = composer.rememberedValue()
                if (semanticsHolder === empty) {
                    semanticsHolder = SemanticsBlock(2.toByte())
                    composer.updateRememberedValue(semanticsHolder)
                }
                TextViews.plain(
                    text, Semantics.apply(clickable, semanticsHolder as (Any?) -> Any?), muted, 0L, 0L, null, 0L, 0, false, 0, 0, style,
                    composer, 0, 0, 131064,
                )
                composer.endReplaceGroup()
            }
            // The attach row is a full-width panel with image and file buttons, a spacer, and a
            // close button that clears attachOpen.
            if (attachOpen.value as Boolean) {
                composer.startReplaceGroup(1802287114)
                val full = Sizing.fillWidth(root)
                val rowModifier = Padding.symmetric(Backgrounds.plain(BaseColors.PANEL, full), 12.0f, 8.0f)
                val spacing = Support()
                val rowPolicy = RowLayouts.policy(SpacedBy(18.0f, spacing), centerVertically, composer, 54)
                val rowKeyHash = KeyHashes.of(composer).hashCode()
                val rowLocals = composer.localMapSnapshot()
                val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                composer.startReusableNode()
                if (composer.isInsertingNow()) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setPolicy, composer, rowPolicy)
                NodeUpdater.set(setLocals, composer, rowLocals)
                ComposeOutlines.setKeyHash(rowKeyHash, composer, setKeyHash, composer)
                NodeUpdater.set(setModifier, composer, rowMaterialized)
                val imageLabel = UiStrings.get(R.string.chat_attach_img, composer)
                val imageChanged = composer.changedInstance(imageLauncher)
                var pickImageHolder = composer.rememberedValue()
                if (imageChanged || pickImageHolder === empty) {
                    // Each picker action is rebuilt when its launcher instance changes, so a tap
                    // never uses an outdated launcher.
                    pickImageHolder = LaunchPicker(imageLauncher, 1.toByte())
                    composer.updateRememberedValue(pickImageHolder)
                }
                TermWidgets.button(imageLabel, 13, null, null, 0L, false, false, null, pickImageHolder as () -> Unit, composer, 48, 252)
                val fileLabel = UiStrings.get(R.string.chat_attach_file, composer)
                val fileChanged = composer.changedInstance(fileLauncher)
                var pickFileHolder = composer.rememberedValue()
                if (fileChanged || pickFileHolder === empty) {
                    pickFileHolder = LaunchPicker(fileLauncher, 2.toByte())
                    composer.updateRememberedValue(pickFileHolder)
                }
                TermWidgets.button(fileLabel, 13, null, null, 0L, false, false, null, pickFileHolder as () -> Unit, composer, 48, 252)
                Spacers.add(composer, WeightModifier(1.0f, true))
                val closeLabel = UiStrings.get(R.string.x_close, composer)
                val bold = WeightSpec.BOLD
                val muted = palette.muted()
                var closeHolder = composer.rememberedValue()
                if (closeHolder === empty) {
                    closeHolder = FlagReset(attachOpen, 7.toByte())
                    composer.updateRememberedValue(closeHolder)
                }
                TermWidgets.button(closeLabel, 13, null, bold, muted, false, false, null, closeHolder as () -> Unit, composer, 100666416, 228)
                composer.endNode()
            } else {
                composer.startReplaceGroup(1776975242)
            }
            composer.endReplaceGroup()
            // A group the user has left replaces the whole input bar with a fixed error line, so
            // no send, attach or record control is drawn.
            if (group != null && group.left) {
                composer.startReplaceGroup(1803065586)
                val style = ThemeLocals.monoStyle(12, null, composer, 2)
                val errorColor = Palette.error()
                val full = Sizing.fillWidth(root)
                TextViews.plain(
                    "ERR: you are no longer in this group", Padding.all(Backgrounds.plain(BaseColors.PANEL, full), 12.0f), errorColor,
                    0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 6, 0, 131064,
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-2020035906)
                val full = Sizing.fillWidth(root)
                val barModifier = Padding.all(Backgrounds.plain(BaseColors.PANEL, full), 10.0f)
                val spacing = Support()
                val barPolicy = RowLayouts.policy(SpacedBy(8.0f, spacing), centerVertically, composer, 54)
                val barKeyHash = KeyHashes.of(composer).hashCode()
                val barLocals = composer.localMapSnapshot()
                val barMaterialized = ModifierMaterializer.materialize(composer, barModifier)
                composer.startReusableNode()
                if (composer.isInsertingNow()) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setPolicy, composer, barPolicy)
                NodeUpdater.set(setLocals, composer, barLocals)
                ComposeOutlines.setKeyHash(barKeyHash, composer, setKeyHash, composer)
                NodeUpdater.set(setModifier, composer, barMaterialized)
                // While recording, the bar shows the elapsed seconds, a cancel button and a send
                // button instead of the text field.
                if (recording.value as Boolean) {
                    composer.startReplaceGroup(-1670114226)
                    val label = "\u25cf REC " + recordSeconds(recordSecondsCell) + "s"
                    val bold = WeightSpec.BOLD
                    val style = ThemeLocals.monoStyle(14, bold, composer, 0)
                    TextViews.plain(label, null, Palette.error(), 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066)
                    Spacers.add(composer, WeightModifier(1.0f, true))
                    val closeLabel = UiStrings.get(R.string.x_close, composer)
                    val errorColor = Palette.error()
                    val recorderChanged = composer.changedInstance(voiceRecorder)
                    var cancelHolder = composer.rememberedValue()
                    if (recorderChanged || cancelHolder === empty) {
                        // Cancel captures the recorder and the recording flag and is rebuilt if
                        // the recorder instance changes.
                        cancelHolder = BoundAction(voiceRecorder, recording, 16.toByte())
                        composer.updateRememberedValue(cancelHolder)
                    }
                    TermWidgets.button(closeLabel, 13, null, bold, errorColor, false, false, null, cancelHolder as () -> Unit, composer, 3120, 228)
                    val sendLabel = UiStrings.get(R.string.chat_rec_send, composer)
                    val sendInvalid = composer.changedInstance(voiceRecorder) or composer.changedInstance(scope) or (backendFlag == 4) or
                        (peerFlag == 32)
                    var sendHolder = composer.rememberedValue()
                    if (sendInvalid || sendHolder === empty) {
                        // Voice send captures the recorder, scope, recording flag, error cell,
                        // backend and peerId; it is rebuilt on peer or backend change.
                        val action = ScreenAction(voiceRecorder, scope, recording, errorState, backend, peerId)
                        composer.updateRememberedValue(action)
                        sendHolder = action
                    }
                    TermWidgets.button(sendLabel, 13, null, bold, 0L, false, false, null, sendHolder as () -> Unit, composer, 3120, 244)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1669348588)
                    val bold = WeightSpec.BOLD
                    TextViews.plain(
                        ">", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ThemeLocals.monoStyle(15, bold, composer, 0), composer, 6, 0, 131070,
                    )
                    val draft = draftText(draftState)
                    val draftInvalid = (if (peerFlag == 32) 1 else 0) or (if (backendFlag != 4) 0 else 1)
                    var draftChangedHolder = composer.rememberedValue()
                    if (draftInvalid != 0 || draftChangedHolder === empty) {
                        draftChangedHolder = DraftChanged(backend, peerId, draftState, 4.toByte())
                        composer.updateRememberedValue(draftChangedHolder)
                    }
                    val onDraft = draftChangedHolder as (String) -> Unit
                    val fieldWeight = WeightModifier(1.0f, true)
                    val scale = palette.scale
                    // The input grows between 25 and 84 units times the palette scale; with scale
                    // 1.2 that is 30 to 100.8.
                    val sized = Sizing.heightRange(fieldWeight, 25.0f * scale, scale * 84.0f)
                    val focusInvalid = if (backendFlag != 4) 0 else 1
                    var focusHolder = composer.rememberedValue()
                    if (focusInvalid != 0 || focusHolder === empty) {
                        focusHolder = BackendCallback(backend, 1.toByte())
                        composer.updateRememberedValue(focusHolder)
                    }
                    // The field shows the draft cell's text and reports edits through onDraft,
                    // which also captures backend and peerId.
                    TermWidgets.textField(
                        draft, onDraft, Focus.onChanged(sized, focusHolder as (Any?) -> Any?), 14, false, null, false, 4, false, 0, null,
                        "Message", composer, 14158848, 48, 1840,
                    )
                    val plusLabel = UiStrings.get(R.string.home_plus, composer)
                    var openAttachHolder = composer.rememberedValue()
                    if (openAttachHolder === empty) {
                        // The plus button only sets attachOpen to show the attach row; picking
                        // happens from that row.
                        openAttachHolder = StateReset(attachOpen, 12.toByte())
                        composer.updateRememberedValue(openAttachHolder)
                    }
                    TermWidgets.button(
                        plusLabel, 13, null, bold, 0L, false, false, "Attach image or file", openAttachHolder as () -> Unit, composer,
                        113249328, 116,
                    )
                    val micLabel = UiStrings.get(R.string.chat_mic, composer)
                    val micActionInvalid = composer.changedInstance(context) or composer.changedInstance(voiceRecorder) or
                        composer.changedInstance(scope) or composer.changedInstance(permissionLauncher)
                    var micHolder = composer.rememberedValue()
                    if (micActionInvalid || micHolder === empty) {
                        // The mic action gets the context and the permission launcher as well as
                        // the recorder, so it can request the permission when needed.
                        micHolder = ScreenAction(context, permissionLauncher, voiceRecorder, recording, scope, errorState)
                        composer.updateRememberedValue(micHolder)
                    }
                    TermWidgets.button(
                        micLabel, 13, null, null, 0L, false, false, "Record voice note", micHolder as () -> Unit, composer, 12582960, 124,
                    )
                    val txLabel = UiStrings.get(R.string.chat_tx, composer)
                    val sendInvalid = (backendFlag == 4) or (peerFlag == 32) or composer.changedInstance(scope)
                    var sendHolder = composer.rememberedValue()
                    if (sendInvalid || sendHolder === empty) {
                        // The text send action reads the draft cell when tapped, and is rebuilt
                        // when backend, peerId or the scope changes.
                        sendHolder = SendAction(backend, peerId, scope, draftState, 5.toByte())
                        composer.updateRememberedValue(sendHolder)
                    }
                    TermWidgets.button(txLabel, 13, null, bold, 0L, false, false, "Send", sendHolder as () -> Unit, composer, 12586032, 116)
                    composer.endReplaceGroup()
                }
                composer.endNode()
                composer.endReplaceGroup()
            }
            // This closes the screen's root column; the dialogs and sheets after it are emitted
            // outside the column.
            composer.endNode()
            // The block dialog offers block, report-and-block, and abort; only the report option
            // goes through the scope.
            if (isBlockConfirmOpen(blockConfirm)) {
                composer.startReplaceGroup(1361817228)
                val title = UiStrings.format(R.string.dlg_block_title, arrayOf<Any?>(name), composer)
                val body = UiStrings.get(R.string.dlg_block_msg, composer)
                val blockLabel = UiStrings.get(R.string.btn_block, composer)
                val blockInvalid = (if (backendFlag != 4) 0 else 1) or (if (peerFlag == 32) 1 else 0)
                var blockActionHolder = composer.rememberedValue()
                if (blockInvalid != 0 || blockActionHolder === empty) {
                    blockActionHolder = BlockAction(backend, peerId, 2.toByte())
                    composer.updateRememberedValue(blockActionHolder)
                }
                val blockOption = DialogOption(blockLabel, false, blockActionHolder as () -> Unit, 6)
                val reportLabel = UiStrings.get(R.string.btn_report_block, composer)
                val reportInvalid = composer.changedInstance(scope) or (backendFlag == 4) or (peerFlag == 32)
                var reportHolder = composer.rememberedValue()
                if (reportInvalid || reportHolder === empty) {
                    reportHolder = ConfirmAction(scope, backend, peerId, 0.toByte())
                    composer.updateRememberedValue(reportHolder)
                }
                val reportOption = DialogOption(reportLabel, true, reportHolder as () -> Unit, 4)
                val abortLabel = UiStrings.get(R.string.btn_abort, composer)
                var abortHolder = composer.rememberedValue()
                if (abortHolder === empty) {
                    abortHolder = NoOp(9.toByte())
                    composer.updateRememberedValue(abortHolder)
                }
                val options = ListBuild.of(
                    arrayOf(blockOption, reportOption, DialogOption(abortLabel, false, abortHolder as () -> Unit, 2)),
                )
                var dismissHolder = composer.rememberedValue()
                if (dismissHolder === empty) {
                    dismissHolder = StateReset(blockConfirm, 14.toByte())
                    composer.updateRememberedValue(dismissHolder)
                }
                TermWidgets.listDialog(title, body, options, dismissHolder as () -> Unit, composer, 3072)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1332573440)
                composer.endReplaceGroup()
            }
            val toDelete = deleteMessage(deleteState)
            if (toDelete == null) {
                composer.startReplaceGroup(1362439428)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1362439429)
                // Group chats use the "delete for all" wording and direct chats use "delete for
                // both", with the contact's name in the body.
                val title = UiStrings.get(if (group != null) R.string.dlg_rm_all_title else R.string.dlg_rm_both_title, composer)
                val body: String
                if (group != null) {
                    composer.startReplaceGroup(-1022858157)
                    body = UiStrings.get(R.string.dlg_rm_all_msg, composer)
                } else {
                    composer.startReplaceGroup(-1022856710)
                    body = UiStrings.format(R.string.dlg_rm_both_msg, arrayOf<Any?>(name), composer)
                }
                composer.endReplaceGroup()
                val confirmLabel = UiStrings.get(if (group != null) R.string.btn_delete_for_all else R.string.btn_delete_for_both, composer)
                val deleteInvalid = composer.changedInstance(scope) or (backendFlag == 4) or composer.changedInstance(toDelete) or
                    (peerFlag == 32) or composer.changedInstance(context)
                var confirmHolder = composer.rememberedValue()
                if (deleteInvalid || confirmHolder === empty) {
                    // The delete action captures the target message, the context and the error
                    // cell, and is rebuilt when the message, scope, context, backend or peer
                    // changes.
                    val action = ScreenAction(scope, backend, toDelete, peerId, context, errorState)
                    composer.updateRememberedValue(action)
                    confirmHolder = action
                }
                val confirmOption = DialogOption(confirmLabel, true, confirmHolder as () -> Unit, 4)
                val abortLabel = UiStrings.get(R.string.btn_abort, composer)
                var abortHolder = composer.rememberedValue()
                if (abortHolder === empty) {
                    abortHolder = NoOp(10.toByte())
                    composer.updateRememberedValue(abortHolder)
                }
                val options = ListBuild.of(arrayOf(confirmOption, DialogOption(abortLabel, false, abortHolder as () -> Unit, 2)))
                var dismissHolder = composer.rememberedValue()
                if (dismissHolder === empty) {
                    dismissHolder = StateReset(deleteState, 15.toByte())
                    composer.updateRememberedValue(dismissHolder)
                }
                TermWidgets.listDialog(title, body, options, dismissHolder as () -> Unit, composer, 3072)
                composer.endReplaceGroup()
            }
            // Removing only a local copy needs no scope: its action captures just the backend, the
            // message and peerId.
            val toRemove = removeMessage(removeState)
            if (toRemove == null) {
                composer.startReplaceGroup(1363298221)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1363298222)
                val title = UiStrings.get(R.string.dlg_rm_message, composer)
                val body = UiStrings.get(R.string.dlg_rm_message_msg, composer)
                val removeLabel = UiStrings.get(R.string.btn_rm_f, composer)
                val removeInvalid = (backendFlag == 4) or composer.changedInstance(toRemove) or (peerFlag == 32)
                var confirmHolder = composer.rememberedValue()
                if (removeInvalid || confirmHolder === empty) {
                    confirmHolder = RemoveAction(backend, toRemove, peerId, 5.toByte())
                    composer.updateRememberedValue(confirmHolder)
                }
                val confirmOption = DialogOption(removeLabel, true, confirmHolder as () -> Unit, 4)
                val abortLabel = UiStrings.get(R.string.btn_abort, composer)
                var abortHolder = composer.rememberedValue()
                if (abortHolder === empty) {
                    abortHolder = NoOp(11.toByte())
                    composer.updateRememberedValue(abortHolder)
                }
                val options = ListBuild.of(arrayOf(confirmOption, DialogOption(abortLabel, false, abortHolder as () -> Unit, 2)))
                var dismissHolder = composer.rememberedValue()
                if (dismissHolder === empty) {
                    dismissHolder = StateReset(removeState, 16.toByte())
                    composer.updateRememberedValue(dismissHolder)
                }
                TermWidgets.dialog(title, body, options, dismissHolder as () -> Unit, null, composer, 3072, 16)
                composer.endReplaceGroup()
            }
            // The burn-thread confirmation shares ConfirmAction with the report option, told apart
            // by its last argument.
            if (isBurnConfirmOpen(burnConfirm)) {
                composer.startReplaceGroup(1363782349)
                val title = UiStrings.get(R.string.dlg_burn_thread, composer)
                val body = UiStrings.get(R.string.dlg_burn_thread_msg, composer)
                val burnLabel = UiStrings.get(R.string.btn_burn, composer)
                val burnInvalid = composer.changedInstance(scope) or (backendFlag == 4) or (peerFlag == 32)
                var confirmHolder = composer.rememberedValue()
                if (burnInvalid || confirmHolder === empty) {
                    confirmHolder = ConfirmAction(scope, backend, peerId, 1.toByte())
                    composer.updateRememberedValue(confirmHolder)
                }
                val confirmOption = DialogOption(burnLabel, true, confirmHolder as () -> Unit, 4)
                val abortLabel = UiStrings.get(R.string.btn_abort, composer)
                var abortHolder = composer.rememberedValue()
                if (abortHolder === empty) {
                    abortHolder = NoOp(12.toByte())
                    composer.updateRememberedValue(abortHolder)
                }
                val options = ListBuild.of(arrayOf(confirmOption, DialogOption(abortLabel, false, abortHolder as () -> Unit, 2)))
                var dismissHolder = composer.rememberedValue()
                if (dismissHolder === empty) {
                    dismissHolder = StateReset(burnConfirm, 17.toByte())
                    composer.updateRememberedValue(dismissHolder)
                }
                TermWidgets.dialog(title, body, options, dismissHolder as () -> Unit, null, composer, 3072, 16)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1332573440)
                composer.endReplaceGroup()
            }
            val toExport = exportMessage(exportState)
            if (toExport == null) {
                composer.startReplaceGroup(1364283091)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1364283092)
                val title = UiStrings.get(R.string.dlg_export, composer)
                val body = UiStrings.get(R.string.dlg_export_msg, composer)
                val exportLabel = UiStrings.get(R.string.btn_export, composer)
                val exportActionInvalid = (backendFlag == 4) or composer.changedInstance(toExport) or composer.changedInstance(scope) or
                    composer.changedInstance(context) or composer.changedInstance(exportLauncher)
                var confirmHolder = composer.rememberedValue()
                if (exportActionInvalid || confirmHolder === empty) {
                    // The export action captures the launcher and pendingExport, linking it to the
                    // picker result handler built earlier.
                    val action = ExportAction(backend, toExport, context, scope, errorState, exportLauncher, pendingExport)
                    composer.updateRememberedValue(action)
                    confirmHolder = action
                }
                val confirmOption = DialogOption(exportLabel, true, confirmHolder as () -> Unit, 4)
                val abortLabel = UiStrings.get(R.string.btn_abort, composer)
                var abortHolder = composer.rememberedValue()
                if (abortHolder === empty) {
                    abortHolder = NoOp(13.toByte())
                    composer.updateRememberedValue(abortHolder)
                }
                val options = ListBuild.of(arrayOf(confirmOption, DialogOption(abortLabel, false, abortHolder as () -> Unit, 2)))
                var dismissHolder = composer.rememberedValue()
                if (dismissHolder === empty) {
                    dismissHolder = StateReset(exportState, 18.toByte())
                    composer.updateRememberedValue(dismissHolder)
                }
                TermWidgets.dialog(title, body, options, dismissHolder as () -> Unit, null, composer, 3072, 16)
                composer.endReplaceGroup()
            }
            val toView = viewerMessage(viewerState)
            if (toView == null) {
                composer.startReplaceGroup(1365303580)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1365303581)
                // The viewer reads the file bytes from the backend on every recomposition while
                // open; export from the viewer captures both the viewer and export cells.
                val bytes = backend.fileBytes(toView)
                var closeHolder = composer.rememberedValue()
                if (closeHolder === empty) {
                    closeHolder = StateReset(viewerState, 19.toByte())
                    composer.updateRememberedValue(closeHolder)
                }
                val onClose = closeHolder as () -> Unit
                val viewChanged = composer.changedInstance(toView)
                var exportFromViewerHolder = composer.rememberedValue()
                if (viewChanged || exportFromViewerHolder === empty) {
                    exportFromViewerHolder = ViewerExport(toView, viewerState, exportState, 3.toByte())
                    composer.updateRememberedValue(exportFromViewerHolder)
                }
                showImageViewer(bytes, onClose, exportFromViewerHolder as () -> Unit, composer, 48)
                composer.endReplaceGroup()
            }
            if (isSearchOpen(searchOpen)) {
                composer.startReplaceGroup(1365555797)
                val query = searchQuery.value as String
                val sourceChanged = composer.changed(searchSource)
                val searchInvalid = composer.changed(query) or sourceChanged
                var resultsHolder = composer.rememberedValue()
                if (searchInvalid || resultsHolder === empty) {
                    // The query is trimmed before matching, and an empty trimmed query yields no
                    // results rather than every message.
                    val needle = (searchQuery.value as String).trim()
                    if (needle.length == 0) {
                        resultsHolder = emptyList<Any?>()
                    } else {
                        val matches = ArrayList<Any?>()
                        resultsHolder = matches
                        for (item in searchSource) {
                            val candidate = item as ChatMessage
                            // System messages never match. Others match when the body or the file
                            // name contains the needle, ignoring case: needle "Report" matches a
                            // body "final report sent" or a file "REPORT.pdf".
                            if (candidate.kind != MessageKind.system) {
                                if (!candidate.body.contains(needle, ignoreCase = true)) {
                                    val fileName = candidate.fileName
                                    if (fileName == null || !fileName.contains(needle, ignoreCase = true)) {
                                        continue
                                    }
                                }
                                matches.add(item)
                            }
                        }
                    }
                    composer.updateRememberedValue(resultsHolder)
                }
                val results = resultsHolder as List<*>
                var closeHolder = composer.rememberedValue()
                if (closeHolder === empty) {
                    // Closing search goes through one remembered action that captures both the
                    // open flag and the query cell.
                    closeHolder = SearchClose(searchOpen, searchQuery, 6.toByte())
                    composer.updateRememberedValue(closeHolder)
                }
                val onClose = closeHolder as () -> Unit
                val sheetState = BottomSheets.rememberState(composer, 0, 3)
                BottomSheets.show(
                    onClose, null, sheetState, 0.0f, false, null, BaseColors.BACKGROUND, palette.accent, 0L, null, null, null,
                    ComposableBlocks.remember(
                        -43171724,
                        ChatBlock(contactsState, searchQuery, searchOpen, highlightState, palette, group, name, results, peerList),
                        composer,
                    ),
                    composer, 6,
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1332573440)
                composer.endReplaceGroup()
            }
            val info = infoMessage(infoState)
            if (info == null) {
                composer.startReplaceGroup(1367881447)
                composer.endReplaceGroup()
            } else {
                val infoId = info.id
                composer.startReplaceGroup(1367881448)
                val delivery = backend.deliveryInfo(infoId)
                val scrub = backend.scrubInfo(infoId)
                val contactList = contactsState.value as List<*>
                val selfId = backend.selfId()
                val detailsFlag = settingsOf(settingsState).showDetails
                // Missing settings fall back to not showing details.
                val showDetails: Boolean = detailsFlag ?: false
                // The info sheet is one entry carrying the message, its delivery and scrub data,
                // the group, lists, contacts, name, self id and the details flag.
                val entries = ListMisc.single(InfoEntry(info, delivery, scrub, group, peerList, contactList, name, selfId, showDetails))
                var closeHolder = composer.rememberedValue()
                if (closeHolder === empty) {
                    closeHolder = StateReset(infoState, 20.toByte())
                    composer.updateRememberedValue(closeHolder)
                }
                renderItemList(entries, closeHolder as () -> Unit, composer, 48)
                composer.endReplaceGroup()
            }
            val details = scrubDetails(scrubDetailsState)
            if (details == null) {
                composer.startReplaceGroup(1368571011)
            } else {
                composer.startReplaceGroup(1368571012)
                val entries = ListMisc.singleList(details)
                var closeHolder = composer.rememberedValue()
                if (closeHolder === empty) {
                    closeHolder = StateReset(scrubDetailsState, 21.toByte())
                    composer.updateRememberedValue(closeHolder)
                }
                renderItemList(entries, closeHolder as () -> Unit, composer, 48)
            }
            composer.endReplaceGroup()
            if (isPeerSheetOpen(peerSheetOpen)) {
                composer.startReplaceGroup(1368714356)
                var closeHolder = composer.rememberedValue()
                if (closeHolder === empty) {
                    closeHolder = StateReset(peerSheetOpen, 22.toByte())
                    composer.updateRememberedValue(closeHolder)
                }
                // The peer sheet is shown for peerId with no fallback name; defaults bit 8 marks
                // that argument as omitted, and the changed bits forward backend and peer change
                // state.
                showPeerInfo(backend, peerId, closeHolder as () -> Unit, null, composer, backendFlag or 0x180 or peerFlag, 8)
            } else {
                composer.startReplaceGroup(1332573440)
            }
            composer.endReplaceGroup()
            if (group != null && isGroupSheetOpen(groupSheetOpen)) {
                composer.startReplaceGroup(1368830420)
                val contactList = contactsState.value as List<*>
                var closeHolder = composer.rememberedValue()
                if (closeHolder === empty) {
                    closeHolder = StateReset(groupSheetOpen, 23.toByte())
                    composer.updateRememberedValue(closeHolder)
                }
                val onClose = closeHolder as () -> Unit
                var selectHolder = composer.rememberedValue()
                if (selectHolder === empty) {
                    selectHolder = SelectMember(selectedMember, 12.toByte())
                    composer.updateRememberedValue(selectHolder)
                }
                val onSelect = selectHolder as (String) -> Unit
                val scopeChanged = composer.changedInstance(scope)
                var reporterHolder = composer.rememberedValue()
                if (scopeChanged || reporterHolder === empty) {
                    reporterHolder = ErrorReporter(scope, errorState)
                    composer.updateRememberedValue(reporterHolder)
                }
                // The group sheet's errors go through ErrorReporter, which captures the scope and
                // the screen's error cell.
                showGroupDialogs(backend, group, contactList, onClose, onSelect, reporterHolder as (String) -> Unit, composer, backendFlag or 0x6c00)
            } else {
                composer.startReplaceGroup(1332573440)
            }
            composer.endReplaceGroup()
            val memberId = selectedMemberId(selectedMember)
            if (memberId == null) {
                composer.startReplaceGroup(1368985543)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1368985544)
                var closeHolder = composer.rememberedValue()
                if (closeHolder === empty) {
                    closeHolder = StateReset(selectedMember, 24.toByte())
                    composer.updateRememberedValue(closeHolder)
                }
                val onClose = closeHolder as () -> Unit
                // The member sheet looks up the member's name in the group as a fallback, so a
                // member who is not a contact still gets a name when one is known.
                val member = group?.findMember(memberId)
                val memberName: String? = member?.name
                showPeerInfo(backend, memberId, onClose, memberName, composer, backendFlag or 0x180, 0)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        // The restart block differs from the early-exit one only by its last argument.
        val restartScope = composer.endRestartGroup<RestartScope>() ?: return
        restartScope.updateScope(ChatScreenRestart(backend, peerId, onBack, changed, 1.toByte()))
    }

    @JvmStatic
    suspend fun sendMessageSafely(scope: CoroutineScope, errorState: MutableLiveState, block: suspend () -> Unit) {
        // Only ActionException becomes an error line; a null message uses a send-specific
        // fallback, and it is reported through reportError.
        try {
            block()
        } catch (e: ActionException) {
            val message = e.message
            reportError(scope, errorState, message ?: "ERR: could not send")
        }
    }

    @JvmStatic
    fun startVoiceRecording(
        voiceRecorder: VoiceRecorder,
        recordingState: unnamed.MutableLiveState<Any?>,
        scope: CoroutineScope,
        errorState: unnamed.MutableLiveState<Any?>,
    ) {
        val audioManager: AudioManager = voiceRecorder.audioManager
        val context = voiceRecorder.context
        // Recording starts only when no recorder is active and the record-audio permission is
        // granted; otherwise the call falls through to the error at the end.
        if (voiceRecorder.recorder == null && context.checkSelfPermission("android.permission.RECORD_AUDIO") == 0) {
            val cacheDir = context.cacheDir
            // A random UUID gives each note a fresh file name in the cache directory.
            val fileName = "vn-" + UUID.randomUUID() + ".m4a"
            val file = File(cacheDir, fileName)
            // API level 31 and above use MediaRecorders.create with the context; older levels use
            // the no-argument constructor.
            val mediaRecorder: MediaRecorder = if (Build.VERSION.SDK_INT >= 31) {
                MediaRecorders.create(context)
            } else {
                MediaRecorder()
            }
            // Recording is configured for one channel at 24000 Hz and 32000 bit/s, stops itself
            // after 120000 ms, and reports info and errors to listeners that capture the recorder
            // wrapper.
            try {
                mediaRecorder.setAudioSource(7)
                mediaRecorder.setOutputFormat(2)
                mediaRecorder.setAudioEncoder(3)
                mediaRecorder.setAudioSamplingRate(24000)
                mediaRecorder.setAudioEncodingBitRate(32000)
                mediaRecorder.setAudioChannels(1)
                mediaRecorder.setMaxDuration(120000)
                mediaRecorder.setOutputFile(file.absolutePath)
                mediaRecorder.setOnInfoListener(RecorderInfoListener(voiceRecorder))
                mediaRecorder.setOnErrorListener(RecorderErrorListener(voiceRecorder))
                mediaRecorder.prepare()
                mediaRecorder.start()
            } catch (e: IOException) {
                Log.w("VoiceRecorder", "recorder failed to start", e)
                mediaRecorder.release()
                file.delete()
                reportError(scope, errorState, "ERR: could not start recording")
                return
            } catch (e: IllegalStateException) {
                Log.w("VoiceRecorder", "recorder failed to start", e)
                mediaRecorder.release()
                file.delete()
                reportError(scope, errorState, "ERR: could not start recording")
                return
            } catch (e: RuntimeException) {
                Log.w("VoiceRecorder", "recorder failed to start", e)
                mediaRecorder.release()
                file.delete()
                reportError(scope, errorState, "ERR: could not start recording")
                return
            }
            // remember the audio mode so it can be restored when recording stops
            voiceRecorder.previousAudioMode = audioManager.mode
            audioManager.mode = 3
            // The wrapper's fields are set only after start succeeded, so a non-null recorder
            // always means a running recording.
            voiceRecorder.recorder = mediaRecorder
            voiceRecorder.outputFile = file
            voiceRecorder.startTime = SystemClock.elapsedRealtime()
            voiceRecorder.pauseTime = null
            val recordingFlow = voiceRecorder.recordingState
            val started = true
            // The wrapper's own flows are reset: recording becomes true, elapsed seconds 0.0 and
            // amplitude 0.0.
            recordingFlow.updateState(null, started)
            voiceRecorder.elapsedSeconds.updateState(null, 0.0)
            voiceRecorder.amplitude.updateState(null, 0.0f)
            // stopTask is posted on the wrapper's handler 200 ms later.
            voiceRecorder.handler.postDelayed(voiceRecorder.stopTask, 200L)
            // The screen's recording flag is set last, after the recorder is running.
            recordingState.value = started
            return
        }
        reportError(scope, errorState, "ERR: could not start recording")
    }

    @JvmStatic
    fun reportError(scope: CoroutineScope, errorState: unnamed.MutableLiveState<Any?>, message: String) {
        // The message is set at once so the error line appears on the next recomposition, then a
        // job built from the same message and cell is launched in scope.
        errorState.value = message
        scope.launch(block = StateJob(message, errorState, null, 14.toByte()))
    }

    @JvmStatic
    fun messagesByPeer(state: MutableLiveState): Map<*, *> = state.value as Map<*, *>

    @JvmStatic
    fun isGroupSheetOpen(state: MutableLiveState): Boolean = state.value as Boolean

    @JvmStatic
    fun selectedMemberId(state: MutableLiveState): String? = state.value as String?

    @JvmStatic
    fun settingsOf(state: MutableLiveState): AppSettings = state.value as AppSettings

    @JvmStatic
    fun draftText(state: MutableLiveState): String = state.value as String

    @JvmStatic
    fun isBurnConfirmOpen(state: MutableLiveState): Boolean = state.value as Boolean

    @JvmStatic
    fun isBlockConfirmOpen(state: MutableLiveState): Boolean = state.value as Boolean

    @JvmStatic
    fun isSearchOpen(state: MutableLiveState): Boolean = state.value as Boolean

    @JvmStatic
    fun typingPeers(state: MutableLiveState): Set<*> = state.value as Set<*>

    @JvmStatic
    fun isPeerSheetOpen(state: MutableLiveState): Boolean = state.value as Boolean

    @JvmStatic
    fun highlightId(state: MutableLiveState): String? = state.value as String?

    @JvmStatic
    fun infoMessage(state: MutableLiveState): ChatMessage? = state.value as ChatMessage?

    @JvmStatic
    fun removeMessage(state: MutableLiveState): ChatMessage? = state.value as ChatMessage?

    @JvmStatic
    fun deleteMessage(state: MutableLiveState): ChatMessage? = state.value as ChatMessage?

    @JvmStatic
    fun exportMessage(state: MutableLiveState): ChatMessage? = state.value as ChatMessage?

    @JvmStatic
    fun viewerMessage(state: MutableLiveState): ChatMessage? = state.value as ChatMessage?

    @JvmStatic
    fun errorText(state: MutableLiveState): String? = state.value as String?

    @JvmStatic
    fun groups(state: MutableLiveState): List<*> = state.value as List<*>

    @JvmStatic
    fun scrubNotice(state: MutableLiveState): CachedResponse? = state.value as CachedResponse?

    @JvmStatic
    fun scrubDetails(state: MutableLiveState): CachedResponse? = state.value as CachedResponse?

    @JvmStatic
    fun seenByGroup(state: MutableLiveState): Map<*, *> = state.value as Map<*, *>

    /**
     * Reads the seconds counter for the recording label.
     */
    @JvmStatic
    fun recordSeconds(cell: IntCell): Int = cell.intValue()
}
