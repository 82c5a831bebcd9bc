/*
 * Draws a chat app's home screen and its list rows through explicit composer calls.
 * renderHomeScreen turns the backend's flows into State values and keeps the search, dialog and
 * target state in remembered slots. It filters and sorts peers and channels into list entries,
 * then lays out a top bar, a status header, an optional update banner, either an empty-state block
 * or a search row, a lazy list, and up to three dialogs. The peer, channel and notices rows share
 * one nested row/column/header layout with an unread badge, a time label, a one-line preview and a
 * chevron. renderBitmap turns a bitmap into a remembered painter and passes it to renderIcon. Each
 * function reads its remembered slots in a fixed order and registers a restart block that holds
 * its arguments, so the composer can run it again on its own.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.LayoutElement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dranenor.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import unnamed.ChatService.Notice;

public abstract class HomeScreenKt {
    /**
     * Draws one direct-peer row: a clickable full-width row with a weighted text column and a
     * trailing chevron. The column holds a header row (name, verified mark, unread badge, spacer,
     * time) above a preview line. messages is the peer's conversation, and only its last element
     * and its unread count are read here; openHandler runs on click.
     */
    public static final void renderPeerRow(PeerState peerState, List messages, Function0 openHandler, Composer composer, int uiChanged) {
        // Opens the restart group that is closed after the if/else. Everything between the two
        // calls is either drawn or skipped as one unit.
        composer.startRestartGroup(-2098285594);
        // Each argument takes a two-bit field: 4 or 2 for peerState, 32 or 16 for messages, 256 or
        // 128 for openHandler, OR'd onto the caller's uiChanged. For example, with peerState and
        // openHandler unchanged and messages changed, dirty is 2|32|128 = 162, and 162 & 0x93 =
        // 130, which is not 146, so the body runs.
        int dirty = uiChanged | (composer.changed(peerState) ? 4 : 2) | (composer.changedInstance(messages) ? 32 : 16)
                | (composer.changedInstance(openHandler) ? 256 : 128);
        // 0x93 is 0x80|0x10|0x02|0x01: the low bit of each field plus bit 0. The test is false
        // only when dirty & 0x93 equals 146 (0x80|0x10|0x02), which means all three arguments are
        // marked unchanged. com.dranenor.app.R weighs that result together with bit 0 to choose
        // between the body and composer.skipToGroupEnd().
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ThemeColors colors = (ThemeColors) composer.consume(TextStyles.LocalColors);
            // This result drives the time label, and a null value suppresses it. The preview below
            // calls lastOrNull again on its own.
            TimedEntry last = (TimedEntry) CollectionsKt.lastOrNull(messages);
            MessageUtils utils = MessageUtils.INSTANCE;
            // The badge below appears only when this count is above zero. A zero result, including
            // one from an empty list, shows no badge.
            int unread = MessageUtils.unreadCount(messages);
            FillElement fillWidth = SizeModifiers.FILL_WIDTH;
            long background = Colors.background;
            // The row's background uses Colors.background across the full width, and the badge
            // text below reuses this same colour as its foreground.
            Modifier backgroundModifier = BackgroundModifiers.background(background, fillWidth);
            // The interaction source is created only when the slot still holds the
            // EmptyMarker.EMPTY marker. After that the stored object is reused, so the clickable
            // keeps the same source from pass to pass.
            Object interaction = composer.rememberedValue();
            Modifier rowModifier = Clickables.clickable(backgroundModifier,
                    (InteractionState) (interaction == EmptyMarker.EMPTY ? ComposeHelpers.newInteractionSource(composer) : interaction), false,
                    openHandler, 28).then(new LayoutElement("padding", 16.0F, 10.0F, 12.0F, 10.0F));
            // The same vertical alignment is reused for the header row, so the name, marks, badge
            // and time share one centre line.
            Alignment.Vertical centerVertically = UiConstants.CENTER_VERTICALLY;
            // The outer row starts its children at the start edge. Its children are the weighted
            // column, a fixed 10-wide spacer and the chevron text, which are added in that order
            // before the matching composer.end(true).
            RowPolicy rowPolicy = Rows.measurePolicy(Arrangements.ROW_START, centerVertically, composer, 48);
            // The hash, locals and modifier are read before composer.startReusableNode(). The
            // setters run after the node branch, in this order: policy, locals, key hash,
            // modifier. The column and header below repeat this exact sequence.
            int rowHash = Long.hashCode(composer.compositeKeyHash);
            LocalsMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowNodeModifier = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            Function0<ComposeNode> nodeFactory = LayoutNodes.FACTORY;
            // A node is built from nodeFactory only on the composer.inserting path. Otherwise
            // composer.useNode() is called, and the setters act on what already exists.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2<ComposeNode, Object, Unit> policySetter = UiConstants.SET_MEASURE_POLICY;
            NodeUpdater.set(policySetter, composer, rowPolicy);
            Function2<ComposeNode, Object, Unit> localsSetter = UiConstants.SET_LOCALS;
            NodeUpdater.set(localsSetter, composer, rowLocals);
            Integer boxedRowHash = rowHash;
            Function2<ComposeNode, Object, Unit> keyHashSetter = UiConstants.SET_KEY_HASH;
            NodeUpdater.set(keyHashSetter, composer, boxedRowHash);
            // NodeUpdater.reconcile sits between the key hash and the modifier setter here and in
            // the other top-level rows. In renderIcon it runs before both the modifier and the key
            // hash.
            NodeUpdater.reconcile(composer);
            Function2<ComposeNode, Object, Unit> modifierSetter = UiConstants.SET_MODIFIER;
            NodeUpdater.set(modifierSetter, composer, rowNodeModifier);
            // The weight of 1 with fill set to true lets the text column take the width left over
            // after the spacer and chevron, so long names and previews shrink instead of pushing
            // the chevron out.
            Modifier weight = new LayoutElement("weight", 1.0F, true);
            // The column stacks the header row above the preview with 3 of space between them,
            // aligned to the start edge.
            ColumnPolicy columnPolicy = Columns.measurePolicy(new SpacedArrangement(3.0F, new ArrangementAlignment()), UiConstants.START, composer, 6);
            int columnHash = Long.hashCode(composer.compositeKeyHash);
            LocalsMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(policySetter, composer, columnPolicy);
            NodeUpdater.set(localsSetter, composer, columnLocals);
            ComposeHelpers.setKeyHash(columnHash, composer, keyHashSetter, composer);
            NodeUpdater.set(modifierSetter, composer, columnModifier);
            // The header row spaces its children 8 apart. Those children are the title, the
            // optional check mark, the optional badge, a weighted spacer and the optional time.
            RowPolicy headerPolicy = Rows.measurePolicy(new SpacedArrangement(8.0F, new ArrangementAlignment()), centerVertically, composer, 54);
            int headerHash = Long.hashCode(composer.compositeKeyHash);
            LocalsMap headerLocals = composer.currentCompositionLocalMap();
            Modifier plain = Modifier.Companion;
            Modifier headerModifier = ModifierMaterializer.materialize(composer, plain);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(policySetter, composer, headerPolicy);
            NodeUpdater.set(localsSetter, composer, headerLocals);
            ComposeHelpers.setKeyHash(headerHash, composer, keyHashSetter, composer);
            NodeUpdater.set(modifierSetter, composer, headerModifier);
            // The title is the peer name wrapped by Joins.join3 between "<" and ">".
            String title = Joins.join3("<", peerState.name, ">");
            TextStyleSpec titleStyle = TextStyles.sized(14, TextWeight.BOLD, composer, 0);
            TextViews.plain(title, null, Colors.foreground, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            // Each branch opens its own group key and is closed by the composer.end(false) after
            // the if/else. That includes the empty branch, which keeps the open and close calls
            // balanced.
            if (peerState.verified) {
                composer.startReplaceGroup(969466788);
                TextStyleSpec checkStyle = TextStyles.sized(12, TextWeight.MEDIUM, composer, 0);
                TextViews.plain("\u2713", null, colors.accent, 0L, 0L, null, 0L, 0, false, 0, 0, checkStyle, composer, 6, 0,
                        131066);
            } else {
                composer.startReplaceGroup(948145918);
            }
            composer.end(false);
            // A count of 3 gives the text "[3]", drawn in the background colour on an
            // accent-coloured patch with 4 of horizontal padding.
            if (unread > 0) {
                composer.startReplaceGroup(969560563);
                String badge = "[" + unread + "]";
                TextStyleSpec badgeStyle = TextStyles.sized(11, TextWeight.MEDIUM, composer, 0);
                TextViews.plain(badge, PaddingModifiers.padding(BackgroundModifiers.background(colors.accent, plain), 4.0F, 0.0F, 2),
                        background, 0L, 0L, null, 0L, 0, false, 0, 0, badgeStyle, composer, 0, 0, 131064);
            } else {
                composer.startReplaceGroup(948145918);
            }
            composer.end(false);
            // This weighted spacer takes the remaining header width, which pushes the time label
            // to the far end of the header row.
            Spacers.spacer(composer, new LayoutElement("weight", 1.0F, true));
            if (last != null) {
                composer.startReplaceGroup(969805556);
                // The label comes from MessageUtils.formatTime applied to the last message's
                // timestamp. Unlike the verified and badge branches, this branch closes its group
                // inside each arm.
                String time = MessageUtils.formatTime(last.timestamp);
                TextStyleSpec timeStyle = TextStyles.sized(10, null, composer, 2);
                TextViews.plain(time, null, colors.muted(), 0L, 0L, null, 0L, 0, false, 0, 0, timeStyle, composer, 0, 0, 131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(948145918);
                composer.end(false);
            }
            // Closes the header row. The preview text that follows is therefore a sibling of the
            // header inside the column.
            composer.end(true);
            String preview;
            // the built-in demo peer gets a hint until the first message arrives
            if (messages.isEmpty() && Intrinsics.areEqual(peerState.name, "pyrobot")) {
                preview = "demo peer \u2014 say hi for a 60-second tour";
            } else {
                // A non-empty list reaches this lookup, and so does an empty list whose peer name
                // is not the demo name; the empty case gives the "no traffic" text. An outgoing
                // last message gets a "you: " prefix before MessageUtils.preview, so an outgoing
                // message previewed as "ok" reads "you: ok".
                TimedEntry latest = (TimedEntry) CollectionsKt.lastOrNull(messages);
                preview = latest == null ? "channel open \u2014 no traffic"
                        : UiHelpers.concat(latest.direction == MessageDirection.OUTGOING ? "you: " : "",
                                MessageUtils.preview(latest));
            }
            TextStyleSpec previewStyle = TextStyles.sized(11, null, composer, 2);
            TextViews.plain(preview, null, colors.muted(), 0L, 0L, null, 0L, 2, false, 1, 0, previewStyle, composer, 0, 24960,
                    110586);
            // Closes the column. The fixed spacer and chevron then land directly in the outer row.
            composer.end(true);
            Spacers.spacer(composer, SizeModifiers.width(10.0F));
            TextStyleSpec chevronStyle = TextStyles.sized(16, null, composer, 2);
            // The chevron uses the muted colour at 35% alpha, so it stays fainter than the rest of
            // the row.
            TextViews.plain("\u203a", null, ColorValues.withAlpha(0.35F, colors.muted()), 0L, 0L, null, 0L, 0, false, 0, 0, chevronStyle,
                    composer, 6, 0, 131066);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets a RestartLambda that holds all three arguments and the original
        // uiChanged, so the composer can redraw just this row when state read inside it changes.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RestartLambda(peerState, messages, openHandler, uiChanged, (byte) 8);
        }
    }

    /**
     * Draws one channel row with the same layout as the peer row. It adds a member count, a
     * "[left]" marker and a semantics node tied to channelState. channels and contacts are passed
     * only to SenderNames.resolve, which labels the sender of an incoming preview.
     */
    public static final void renderChannelRow(ChannelState channelState, List messages, List channels, List contacts,
            Function0 openHandler, Composer composer, int uiChanged) {
        composer.startRestartGroup(-1724639430);
        // Five two-bit fields: channelState 4/2, messages 32/16, channels 256/128, contacts
        // 2048/1024, openHandler 16384/8192. When all five are unchanged the sum is
        // 2+16+128+1024+8192 = 9362, and with bit 0 clear, dirty & 0x2493 equals 9362, so the body
        // is allowed to skip.
        int dirty = uiChanged | (composer.changedInstance(channelState) ? 4 : 2) | (composer.changedInstance(messages) ? 32 : 16)
                | (composer.changedInstance(channels) ? 256 : 128) | (composer.changedInstance(contacts) ? 2048 : 1024)
                | (composer.changedInstance(openHandler) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            ThemeColors colors = (ThemeColors) composer.consume(TextStyles.LocalColors);
            TimedEntry last = (TimedEntry) CollectionsKt.lastOrNull(messages);
            MessageUtils utils = MessageUtils.INSTANCE;
            int unread = MessageUtils.unreadCount(messages);
            FillElement fillWidth = SizeModifiers.FILL_WIDTH;
            long background = Colors.background;
            Modifier backgroundModifier = BackgroundModifiers.background(background, fillWidth);
            Object interaction = composer.rememberedValue();
            MarkerValue empty = EmptyMarker.EMPTY;
            Modifier clickable = Clickables.clickable(backgroundModifier,
                    (InteractionState) (interaction == empty ? ComposeHelpers.newInteractionSource(composer) : interaction), false,
                    openHandler, 28);
            // This changedInstance check is a second one on channelState, apart from the one in
            // dirty. It decides whether the remembered TaggedSemantics is rebuilt, so the
            // semantics follow the current channel object.
            boolean channelChanged = composer.changedInstance(channelState);
            Object semantics = composer.rememberedValue();
            if (channelChanged || semantics == empty) {
                semantics = new TaggedSemantics(channelState, (byte) 0);
                composer.updateRememberedValue(semantics);
            }
            // The semantics go on top of the clickable before the padding element. The clickable
            // area therefore covers the padded region.
            Modifier rowModifier = SemanticsModifiers.semantics(clickable, (Function1) semantics)
                    .then(new LayoutElement("padding", 16.0F, 10.0F, 12.0F, 10.0F));
            Alignment.Vertical centerVertically = UiConstants.CENTER_VERTICALLY;
            RowPolicy rowPolicy = Rows.measurePolicy(Arrangements.ROW_START, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.compositeKeyHash);
            LocalsMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowNodeModifier = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            Function0<ComposeNode> nodeFactory = LayoutNodes.FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2<ComposeNode, Object, Unit> policySetter = UiConstants.SET_MEASURE_POLICY;
            NodeUpdater.set(policySetter, composer, rowPolicy);
            Function2<ComposeNode, Object, Unit> localsSetter = UiConstants.SET_LOCALS;
            NodeUpdater.set(localsSetter, composer, rowLocals);
            Integer boxedRowHash = rowHash;
            Function2<ComposeNode, Object, Unit> keyHashSetter = UiConstants.SET_KEY_HASH;
            NodeUpdater.set(keyHashSetter, composer, boxedRowHash);
            NodeUpdater.reconcile(composer);
            Function2<ComposeNode, Object, Unit> modifierSetter = UiConstants.SET_MODIFIER;
            NodeUpdater.set(modifierSetter, composer, rowNodeModifier);
            Modifier weight = new LayoutElement("weight", 1.0F, true);
            ColumnPolicy columnPolicy = Columns.measurePolicy(new SpacedArrangement(3.0F, new ArrangementAlignment()), UiConstants.START, composer, 6);
            int columnHash = Long.hashCode(composer.compositeKeyHash);
            LocalsMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(policySetter, composer, columnPolicy);
            NodeUpdater.set(localsSetter, composer, columnLocals);
            ComposeHelpers.setKeyHash(columnHash, composer, keyHashSetter, composer);
            NodeUpdater.set(modifierSetter, composer, columnModifier);
            RowPolicy headerPolicy = Rows.measurePolicy(new SpacedArrangement(8.0F, new ArrangementAlignment()), centerVertically, composer, 54);
            int headerHash = Long.hashCode(composer.compositeKeyHash);
            LocalsMap headerLocals = composer.currentCompositionLocalMap();
            Modifier plain = Modifier.Companion;
            Modifier headerModifier = ModifierMaterializer.materialize(composer, plain);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(policySetter, composer, headerPolicy);
            NodeUpdater.set(localsSetter, composer, headerLocals);
            ComposeHelpers.setKeyHash(headerHash, composer, keyHashSetter, composer);
            NodeUpdater.set(modifierSetter, composer, headerModifier);
            // A channel named "general" is titled "#general" in medium weight. Peers use angle
            // brackets and bold weight instead.
            String title = UiHelpers.concat("#", channelState.name);
            TextWeight medium = TextWeight.MEDIUM;
            TextStyleSpec titleStyle = TextStyles.sized(14, medium, composer, 0);
            TextViews.plain(title, null, Colors.foreground, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            // The count comes from channelState.members.size() and is passed with the "· " string
            // to Joins.joinCount, then drawn in the muted colour after the title.
            String memberCount = Joins.joinCount(channelState.members.size(), "\u00b7 ");
            TextStyleSpec countStyle = TextStyles.sized(12, null, composer, 2);
            TextViews.plain(memberCount, null, colors.muted(), 0L, 0L, null, 0L, 0, false, 0, 0, countStyle, composer, 0, 0,
                    131066);
            // Each arm opens its own group key, and the one composer.end(false) after the if/else
            // closes it. A left channel therefore only gains the small muted marker.
            if (channelState.left) {
                composer.startReplaceGroup(-2142159879);
                TextStyleSpec leftStyle = TextStyles.sized(10, null, composer, 2);
                TextViews.plain("[left]", null, colors.muted(), 0L, 0L, null, 0L, 0, false, 0, 0, leftStyle, composer, 6, 0,
                        131066);
            } else {
                composer.startReplaceGroup(2135861546);
            }
            composer.end(false);
            if (unread > 0) {
                composer.startReplaceGroup(-2142074753);
                String badge = "[" + unread + "]";
                // Unlike the peer row, the badge reuses the medium weight taken from
                // TextWeight.MEDIUM for the title.
                TextStyleSpec badgeStyle = TextStyles.sized(11, medium, composer, 0);
                TextViews.plain(badge, PaddingModifiers.padding(BackgroundModifiers.background(colors.accent, plain), 4.0F, 0.0F, 2),
                        background, 0L, 0L, null, 0L, 0, false, 0, 0, badgeStyle, composer, 0, 0, 131064);
            } else {
                composer.startReplaceGroup(2135861546);
            }
            composer.end(false);
            Spacers.spacer(composer, new LayoutElement("weight", 1.0F, true));
            if (last != null) {
                composer.startReplaceGroup(-2141829760);
                String time = MessageUtils.formatTime(last.timestamp);
                TextStyleSpec timeStyle = TextStyles.sized(10, null, composer, 2);
                TextViews.plain(time, null, colors.muted(), 0L, 0L, null, 0L, 0, false, 0, 0, timeStyle, composer, 0, 0, 131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2135861546);
                composer.end(false);
            }
            composer.end(true);
            ArrayList senderCache = SenderNames.cache;
            // system messages show as-is, others get a sender prefix
            String preview = last == null ? "channel open \u2014 no traffic"
                    : last.kind == MessageKind.SYSTEM ? last.text
                    : last.direction == MessageDirection.OUTGOING ? UiHelpers.concat("you: ", MessageUtils.preview(last))
                    : Joins.join3(SenderNames.resolve(last, channelState, channels, contacts).label, " ",
                            MessageUtils.preview(last));
            // The checks run in a fixed order: no last message, then a system message (its raw
            // text, no prefix), then outgoing ("you: " plus preview), and last any other message.
            // For that last case, a resolved label L and a preview "hi" give "L hi".
            TextStyleSpec previewStyle = TextStyles.sized(11, null, composer, 2);
            TextViews.plain(preview, null, colors.muted(), 0L, 0L, null, 0L, 2, false, 1, 0, previewStyle, composer, 0, 24960,
                    110586);
            composer.end(true);
            Spacers.spacer(composer, SizeModifiers.width(10.0F));
            TextStyleSpec chevronStyle = TextStyles.sized(16, null, composer, 2);
            TextViews.plain("\u203a", null, ColorValues.withAlpha(0.35F, colors.muted()), 0L, 0L, null, 0L, 0, false, 0, 0, chevronStyle,
                    composer, 6, 0, 131066);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // ChannelRowRestart holds all five arguments plus uiChanged, so a restart redraws the row
        // with the same inputs.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ChannelRowRestart(channelState, messages, channels, contacts, openHandler, uiChanged);
        }
    }

    /**
     * Builds the whole home screen from the backend vm. Only vm is checked for change; the six
     * callbacks are passed on to the top bar, the list content and the new-group action. The
     * remembered slots below are read in a fixed order, so adding, removing or reordering any
     * rememberedValue or changed call shifts the slots of every later one.
     */
    public static final void renderHomeScreen(RealBackend vm, Function1 openPyroScreen, Function0 nestScreen, Function0 bioScreen,
            Function0 choreScreen, Function0 friendScreen, Function0 aboutScreen, Composer composer, int uiChanged) {
        MarkerValue empty = EmptyMarker.EMPTY;
        composer.startRestartGroup(1206773950);
        // Only field 0 (vm) is computed here, as 4 or 2. The callback fields come only from
        // uiChanged, so the 0x92493 mask test depends on the caller's flags for those six
        // arguments.
        int dirty = uiChanged | (composer.changed(vm) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
            ThemeColors colors = (ThemeColors) composer.consume(TextStyles.LocalColors);
            // The coroutine scope is created once and stored. The reconnect, connect and rename
            // actions and the list content all receive this scope.
            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == empty) {
                scopeSlot = CoroutineScopes.rememberCoroutineScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope scope = (CoroutineScope) scopeSlot;
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            // Each backend flow becomes a State. Reading getValue during composition ties this
            // function to that flow, so a new emission recomposes the screen.
            MutableState peersState = FlowStates.collect(vm.peers, composer);
            MutableState messagesState = FlowStates.collect(vm.messagesByKey, composer);
            State connectionState = FlowStates.collect(vm.connection, composer);
            State blockedState = FlowStates.collect(vm.blockedIds, composer);
            State settingsState = FlowStates.collect(vm.settings, composer);
            MutableState noticesState = FlowStates.collect(vm.notices, composer);
            MutableState unreadNoticesState = FlowStates.collect(vm.unreadNotices, composer);
            State updateState = FlowStates.collect(vm.pendingUpdate, composer);
            State channelsState = FlowStates.collect(vm.channels, composer);
            MutableState contactsState = FlowStates.collect(vm.contacts, composer);
            State errorState = FlowStates.collect(vm.errorText, composer);
            // Notices show only when the notice list is non-empty and hideNotices is not
            // Boolean.TRUE. A null hideNotices counts as not hidden, so two notices with
            // hideNotices null give true.
            boolean showNotices = !((List) noticesState.getValue()).isEmpty()
                    && !Intrinsics.areEqual(((AppSettings) settingsState.getValue()).hideNotices, Boolean.TRUE);
            // Seven pieces of screen-local state are created in this order on the first pass:
            // search text "", connect dialog false, connect input "", connect error null, rename
            // target null, rename input "", remove target null. Later passes get the same objects
            // back.
            Object searchSlot = composer.rememberedValue();
            if (searchSlot == empty) {
                searchSlot = StateFactory.mutableState("");
                composer.updateRememberedValue(searchSlot);
            }
            MutableState searchQuery = (MutableState) searchSlot;
            Object connectDialogSlot = composer.rememberedValue();
            if (connectDialogSlot == empty) {
                connectDialogSlot = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(connectDialogSlot);
            }
            MutableState showConnectDialog = (MutableState) connectDialogSlot;
            Object connectInputSlot = composer.rememberedValue();
            if (connectInputSlot == empty) {
                connectInputSlot = StateFactory.mutableState("");
                composer.updateRememberedValue(connectInputSlot);
            }
            MutableState connectInput = (MutableState) connectInputSlot;
            Object connectErrorSlot = composer.rememberedValue();
            if (connectErrorSlot == empty) {
                connectErrorSlot = StateFactory.mutableState(null);
                composer.updateRememberedValue(connectErrorSlot);
            }
            MutableState connectError = (MutableState) connectErrorSlot;
            Object renameTargetSlot = composer.rememberedValue();
            if (renameTargetSlot == empty) {
                renameTargetSlot = StateFactory.mutableState(null);
                composer.updateRememberedValue(renameTargetSlot);
            }
            MutableState renameTarget = (MutableState) renameTargetSlot;
            Object renameInputSlot = composer.rememberedValue();
            if (renameInputSlot == empty) {
                renameInputSlot = StateFactory.mutableState("");
                composer.updateRememberedValue(renameInputSlot);
            }
            MutableState renameInput = (MutableState) renameInputSlot;
            Object removeTargetSlot = composer.rememberedValue();
            if (removeTargetSlot == empty) {
                removeTargetSlot = StateFactory.mutableState(null);
                composer.updateRememberedValue(removeTargetSlot);
            }
            MutableState removeTarget = (MutableState) removeTargetSlot;
            List peersValue = (List) peersState.getValue();
            List channelsValue = (List) channelsState.getValue();
            Set blockedValue = (Set) blockedState.getValue();
            String queryValue = (String) searchQuery.getValue();
            Map messagesValue = (Map) messagesState.getValue();
            // The bitwise | (instead of ||) makes every changed call run on every pass. Each call
            // uses a slot, and short-circuiting would skip some and shift the slots that follow.
            boolean peersChanged = composer.changed(peersValue);
            boolean channelsChanged = composer.changed(channelsValue) | peersChanged;
            boolean inputsChanged = composer.changed(blockedValue) | channelsChanged | composer.changed(queryValue)
                    | composer.changed(messagesValue);
            Object entriesSlot = composer.rememberedValue();
            // The entry list is rebuilt only when peers, channels, blocked ids, the query or the
            // message map changed, or on the first pass. Otherwise the stored list is reused as
            // is.
            if (inputsChanged || entriesSlot == empty) {
                // The blocked set filters peers by id only. Channels are never filtered by it, so
                // they all reach the sorted list.
                Iterable allPeers = (List) peersState.getValue();
                ArrayList visiblePeers = new ArrayList<>();
                for (Object element : allPeers) {
                    PeerState peer = (PeerState) element;
                    if (!((Set) blockedState.getValue()).contains(peer.id)) {
                        visiblePeers.add(element);
                    }
                }
                Iterable allChannels = (List) channelsState.getValue();
                Map messageMap = (Map) messagesState.getValue();
                // The size from collectionSizeOrDefault only presizes the list. Every visible peer
                // becomes one PeerEntry, in the same order.
                ArrayList peerEntries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(visiblePeers, 10));
                int peerCount = visiblePeers.size();
                int peerIndex = 0;
                while (peerIndex < peerCount) {
                    Object element = visiblePeers.get(peerIndex);
                    peerIndex++;
                    PeerState peer = (PeerState) element;
                    peerEntries.add(new PeerEntry(peer));
                }
                ArrayList channelEntries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allChannels, 10));
                for (ChannelState channel : (Iterable<ChannelState>) allChannels) {
                    channelEntries.add(new ChannelEntry(channel));
                }
                // Peer entries and channel entries are joined into one list and sorted together by
                // EntryComparator, which receives the message map. Peers and channels can
                // therefore interleave.
                Iterable sortedEntries = KotlinLists.sortedWith(KotlinLists.plus(peerEntries, channelEntries), new EntryComparator(messageMap, (byte) 1));
                // The query is trimmed before use, so input made only of spaces counts as empty
                // and keeps every sorted entry.
                String query = StringsKt.trim((CharSequence) (String) searchQuery.getValue()).toString();
                if (query.length() == 0) {
                    entriesSlot = sortedEntries;
                } else {
                    // keep entries whose label or any of whose messages contains the query
                    ArrayList matches = new ArrayList<>();
                    entryLoop: for (Object element : sortedEntries) {
                        ListEntry entry = (ListEntry) element;
                        String label;
                        // The label matched against the query is the bare name for a peer and "#"
                        // plus the name for a channel. A query of "#" therefore matches every
                        // channel.
                        if (entry instanceof PeerEntry) {
                            label = ((PeerEntry) entry).peer.name;
                        } else {
                            // Only peer and channel entries are expected here. Any other kind
                            // leaves the method through a thrown NoWhenBranchMatchedException
                            // before anything is drawn.
                            if (!(entry instanceof ChannelEntry)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            label = UiHelpers.concat("#", ((ChannelEntry) entry).channel.name);
                        }
                        // Matching ignores case, so the query "ops" matches a channel labelled
                        // "#DevOps". Only when the label fails are the entry's message bodies
                        // searched.
                        if (!StringsKt.contains(label, query, true)) {
                            // An entry with no list in the message map gets the empty list instead. An
                            // entry with no messages is kept only if its label matched.
                            List entryMessages = (List) ((Map) messagesState.getValue()).get(entry.getKey());
                            if (entryMessages == null) {
                                entryMessages = CollectionsKt.emptyList();
                            }
                            if (entryMessages.isEmpty()) {
                                continue;
                            }
                            Iterator iterator = entryMessages.iterator();
                            // This loop ends either by moving on to the next entry when the
                            // messages run out, or by falling through to matches.add on the first
                            // body that StringsKt.contains accepts.
                            do {
                                if (!iterator.hasNext()) {
                                    continue entryLoop;
                                }
                            } while (!StringsKt.contains(((TimedEntry) iterator.next()).text, query, true));
                        }
                        matches.add(element);
                    }
                    entriesSlot = matches;
                }
                // Whichever list was chosen, the full sorted one or the matches, is stored in the
                // same slot that the check above reads.
                composer.updateRememberedValue(entriesSlot);
            }
            List entries = (List) entriesSlot;
            Modifier plain = Modifier.Companion;
            FillElement fillSize = SizeModifiers.FILL_SIZE;
            VerticalArrangement top = Arrangements.COLUMN_TOP;
            Alignment.Horizontal start = UiConstants.START;
            // The screen column fills the available size and stacks its children from the top. It
            // is closed by the composer.endNode() right after the lazy list.
            ColumnPolicy screenPolicy = Columns.measurePolicy(top, start, composer, 0);
            int screenHash = Long.hashCode(composer.compositeKeyHash);
            LocalsMap screenLocals = composer.currentCompositionLocalMap();
            Modifier screenModifier = ModifierMaterializer.materialize(composer, fillSize);
            Function0<ComposeNode> nodeFactory = LayoutNodes.FACTORY;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2<ComposeNode, Object, Unit> policySetter = UiConstants.SET_MEASURE_POLICY;
            NodeUpdater.set(policySetter, composer, screenPolicy);
            Function2<ComposeNode, Object, Unit> localsSetter = UiConstants.SET_LOCALS;
            NodeUpdater.set(localsSetter, composer, screenLocals);
            Integer boxedScreenHash = screenHash;
            Function2<ComposeNode, Object, Unit> keyHashSetter = UiConstants.SET_KEY_HASH;
            NodeUpdater.set(keyHashSetter, composer, boxedScreenHash);
            NodeUpdater.reconcile(composer);
            Function2<ComposeNode, Object, Unit> modifierSetter = UiConstants.SET_MODIFIER;
            NodeUpdater.set(modifierSetter, composer, screenModifier);
            // The top bar gets two composable lambdas. The navigation one captures the colours and
            // the nest and bio callbacks. The actions one captures the colours, context, vm, the
            // chore callback and the showConnectDialog state.
            Widgets.topBar(Lambdas.composable(383733209, new TopBarNavigation(colors, nestScreen, bioScreen), composer), null,
                    Lambdas.composable(114567831, new TopBarActions(colors, context, vm, choreScreen, showConnectDialog), composer),
                    composer, 390, 2);
            // The header column holds the status row and the uid line, plus the error text when
            // one is set. It has 2 of spacing and 16/10 padding across the full width.
            Modifier headerPadding = PaddingModifiers.padding(SizeModifiers.FILL_WIDTH, 16.0F, 10.0F);
            ColumnPolicy headerPolicy = Columns.measurePolicy(new SpacedArrangement(2.0F, new ArrangementAlignment()), start, composer, 6);
            int headerHash = Long.hashCode(composer.compositeKeyHash);
            LocalsMap headerLocals = composer.currentCompositionLocalMap();
            Modifier headerModifier = ModifierMaterializer.materialize(composer, headerPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(policySetter, composer, headerPolicy);
            NodeUpdater.set(localsSetter, composer, headerLocals);
            ComposeHelpers.setKeyHash(headerHash, composer, keyHashSetter, composer);
            NodeUpdater.set(modifierSetter, composer, headerModifier);
            Alignment.Vertical centerVertically = UiConstants.CENTER_VERTICALLY;
            RowPolicy statusRowPolicy = Rows.measurePolicy(Arrangements.ROW_START, centerVertically, composer, 48);
            int statusRowHash = Long.hashCode(composer.compositeKeyHash);
            LocalsMap statusRowLocals = composer.currentCompositionLocalMap();
            Modifier statusRowModifier = ModifierMaterializer.materialize(composer, plain);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(policySetter, composer, statusRowPolicy);
            NodeUpdater.set(localsSetter, composer, statusRowLocals);
            ComposeHelpers.setKeyHash(statusRowHash, composer, keyHashSetter, composer);
            NodeUpdater.set(modifierSetter, composer, statusRowModifier);
            // The wordmark comes from a string resource, and the weighted spacer after it pushes
            // the status chip to the end of the row.
            String wordmark = StringResources.stringResource(R.string.wordmark, composer);
            TextWeight medium = TextWeight.MEDIUM;
            TextStyleSpec wordmarkStyle = TextStyles.sized(16, medium, composer, 0);
            TextViews.plain(wordmark, null, Colors.foreground, 0L, 0L, null, 0L, 0, false, 0, 0, wordmarkStyle, composer, 0, 0,
                    131066);
            Spacers.spacer(composer, new LayoutElement("weight", 1.0F, true));
            // The status text depends on the declaration order of ConnectionState, so reordering
            // the constants changes the label. Ordinal 0 is link down, 1 or 2 is syncing, and 3 is
            // link up. Any other ordinal leaves through a thrown NoWhenBranchMatchedException.
            int ordinal = ((ConnectionState) connectionState.getValue()).ordinal();
            String status;
            if (ordinal != 0) {
                if (ordinal != 1 && ordinal != 2) {
                    if (ordinal != 3) {
                        composer.startReplaceGroup(-286527592);
                        composer.endReplaceGroup();
                        throw new NoWhenBranchMatchedException();
                    }
                    composer.startReplaceGroup(-286526125);
                    status = StringResources.stringResource(R.string.home_link_up, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-286520077);
                    status = StringResources.stringResource(R.string.home_syncing, composer);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-286523595);
                status = StringResources.stringResource(R.string.home_link_down, composer);
                composer.endReplaceGroup();
            }
            // ConnectionState.offline adds a space and the retry string to whichever status label
            // was chosen. An offline state shows, for example, "<link-down text> <retry text>",
            // where each part is the matching resource.
            ConnectionState currentConnection = (ConnectionState) connectionState.getValue();
            ConnectionState offline = ConnectionState.offline;
            if (currentConnection == offline) {
                composer.startReplaceGroup(-286515901);
                status = status + " " + StringResources.stringResource(R.string.home_retry, composer);
            } else {
                composer.startReplaceGroup(-286514055);
            }
            composer.endReplaceGroup();
            long statusColor;
            // Only ConnectionState.online gets the accent colour. Every other state, including
            // syncing, uses the warning colour.
            if ((ConnectionState) connectionState.getValue() == ConnectionState.online) {
                statusColor = colors.accent;
            } else {
                statusColor = ThemeColors.warning();
            }
            // The chip is marked reconnectable and described as "Reconnect" only when offline. In
            // any other state its description is "Connection status".
            boolean reconnectable = (ConnectionState) connectionState.getValue() == offline;
            String statusDescription = (ConnectionState) connectionState.getValue() == offline ? "Reconnect"
                    : "Connection status";
            boolean scopeChanged = composer.changedInstance(scope);
            // vmDirty holds the vm field. It equals 4 only when vm was reported changed, and the
            // later remembered actions use that test to rebuild when the backend object changes.
            int vmDirty = dirty & 0xe;
            boolean reconnectChanged = scopeChanged | vmDirty == 4;
            Object reconnectSlot = composer.rememberedValue();
            // The ReconnectAction is rebuilt when the scope instance or vm changes. Otherwise the
            // stored action is handed to the chip again.
            if (reconnectChanged || reconnectSlot == empty) {
                reconnectSlot = new ReconnectAction(scope, vm, (byte) 0);
                composer.updateRememberedValue(reconnectSlot);
            }
            Widgets.statusChip(status, 11, null, null, statusColor, reconnectable, false, statusDescription,
                    (Function0) reconnectSlot, composer, 48, 76);
            // Closes the status row, so the uid line and any error text go into the header column
            // below it.
            composer.endNode();
            MessageUtils utils = MessageUtils.INSTANCE;
            IdentityHolder identity = vm.identity;
            SignedInAccount account;
            String uid;
            // Each link in the chain can be null: identity, its account and the userId() result. Any null
            // gives an empty uid rather than a failure.
            if (identity == null || (account = (SignedInAccount) identity.account) == null || (uid = account.userId()) == null) {
                uid = "";
            }
            // The line has the form "uid: <uid>  [<take(fingerprint, 12)>…]".
            String idLine = StringJoins.join5("uid: ", uid, "  [", StringsKt.take(vm.fingerprint(), 12), "\u2026]");
            TextStyleSpec idStyle = TextStyles.sized(11, null, composer, 2);
            TextViews.plain(idLine, null, colors.muted(), 0L, 0L, null, 0L, 0, false, 0, 0, idStyle, composer, 0, 0, 131066);
            // Each arm of the error check opens and closes its own replace group. A null error
            // leaves an empty group and draws nothing.
            String error = (String) errorState.getValue();
            if (error == null) {
                composer.startReplaceGroup(-466089);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-466088);
                TextStyleSpec errorStyle = TextStyles.sized(12, medium, composer, 0);
                long errorColor = ThemeColors.warning();
                // The error gets 4 of top padding and warning colour. Its FixedSemantics object is
                // created once and reused, since it captures nothing.
                Modifier errorPadding = PaddingModifiers.padSides(plain, 0.0F, 4.0F, 0.0F, 13);
                Object errorSemantics = composer.rememberedValue();
                if (errorSemantics == empty) {
                    errorSemantics = new FixedSemantics((byte) 0);
                    composer.updateRememberedValue(errorSemantics);
                }
                TextViews.plain(error, SemanticsModifiers.semantics(errorPadding, (Function1) errorSemantics), errorColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                        errorStyle, composer, 0, 0, 131064);
                composer.endReplaceGroup();
            }
            // Closes the header column. The divider that follows is a child of the screen column
            // and spans below the header.
            composer.endNode();
            Widgets.divider(0.0F, null, composer, 0, 3);
            // The banner and a second divider appear only when an update is pending, and the
            // banner gets 16/8 padding.
            PendingUpdate update = (PendingUpdate) updateState.getValue();
            if (update == null) {
                composer.startReplaceGroup(-1688016645);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1688016644);
                renderUpdateBanner(update, PaddingModifiers.padding(plain, 16.0F, 8.0F), composer, 48);
                Widgets.divider(0.0F, null, composer, 0, 3);
                composer.endReplaceGroup();
            }
            List peersNow = (List) peersState.getValue();
            List channelsNow = (List) channelsState.getValue();
            // The empty state depends on the raw peer and channel lists, not the filtered entries.
            // With only blocked peers and no channels, the search row and an empty list are shown
            // instead.
            if (peersNow.isEmpty() && channelsNow.isEmpty()) {
                composer.startReplaceGroup(-1687821096);
                Modifier emptyPadding = PaddingModifiers.padding(plain, 20.0F);
                Object emptySemantics = composer.rememberedValue();
                if (emptySemantics == empty) {
                    emptySemantics = new FixedSemantics((byte) 1);
                    composer.updateRememberedValue(emptySemantics);
                }
                Modifier emptyModifier = SemanticsModifiers.semantics(emptyPadding, (Function1) emptySemantics);
                // Three lines from string resources are stacked 6 apart inside 20 of padding: the
                // first in the default colour, the second and third in the muted colour.
                ColumnPolicy emptyPolicy = Columns.measurePolicy(new SpacedArrangement(6.0F, new ArrangementAlignment()), start, composer, 6);
                int emptyHash = Long.hashCode(composer.compositeKeyHash);
                LocalsMap emptyLocals = composer.currentCompositionLocalMap();
                Modifier emptyNodeModifier = ModifierMaterializer.materialize(composer, emptyModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(policySetter, composer, emptyPolicy);
                NodeUpdater.set(localsSetter, composer, emptyLocals);
                ComposeHelpers.setKeyHash(emptyHash, composer, keyHashSetter, composer);
                NodeUpdater.set(modifierSetter, composer, emptyNodeModifier);
                TextViews.plain(StringResources.stringResource(R.string.home_empty_1, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                        TextStyles.sized(13, null, composer, 2), composer, 0, 0, 131070);
                String secondLine = StringResources.stringResource(R.string.home_empty_2, composer);
                TextStyleSpec secondStyle = TextStyles.sized(13, null, composer, 2);
                TextViews.plain(secondLine, null, colors.muted(), 0L, 0L, null, 0L, 0, false, 0, 0, secondStyle, composer, 0, 0,
                        131066);
                String thirdLine = StringResources.stringResource(R.string.home_empty_3, composer);
                TextStyleSpec thirdStyle = TextStyles.sized(13, null, composer, 2);
                TextViews.plain(thirdLine, null, colors.muted(), 0L, 0L, null, 0L, 0, false, 0, 0, thirdStyle, composer, 0, 0,
                        131066);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1687305225);
                // The search row fills the width with 16/4 outer padding, an input-coloured
                // background and 6 of inner padding. It holds a "grep" label and a weighted input
                // field.
                Modifier searchPadding = PaddingModifiers.padding(plain.then(SizeModifiers.FILL_WIDTH), 16.0F, 4.0F);
                Modifier searchModifier = PaddingModifiers.padding(
                        BackgroundModifiers.background(Colors.inputBackground, searchPadding), 6.0F);
                RowPolicy searchPolicy = Rows.measurePolicy(new SpacedArrangement(8.0F, new ArrangementAlignment()), centerVertically, composer, 54);
                int searchHash = Long.hashCode(composer.compositeKeyHash);
                LocalsMap searchLocals = composer.currentCompositionLocalMap();
                Modifier searchNodeModifier = ModifierMaterializer.materialize(composer, searchModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(policySetter, composer, searchPolicy);
                NodeUpdater.set(localsSetter, composer, searchLocals);
                ComposeHelpers.setKeyHash(searchHash, composer, keyHashSetter, composer);
                NodeUpdater.set(modifierSetter, composer, searchNodeModifier);
                String grepLabel = StringResources.stringResource(R.string.grep, composer);
                TextStyleSpec grepStyle = TextStyles.sized(12, null, composer, 2);
                TextViews.plain(grepLabel, null, colors.muted(), 0L, 0L, null, 0L, 0, false, 0, 0, grepStyle, composer, 0, 0,
                        131066);
                String currentQuery = (String) searchQuery.getValue();
                // StateSetter is stored once with the searchQuery state. Each edit writes the new
                // text into searchQuery, which changes queryValue and so recomputes the filtered
                // entries on the next pass.
                Object querySetter = composer.rememberedValue();
                if (querySetter == empty) {
                    querySetter = new StateSetter(searchQuery, (byte) 14);
                    composer.updateRememberedValue(querySetter);
                }
                Widgets.inputField(currentQuery, (Function1) querySetter, new LayoutElement("weight", 1.0F, true), 12, false, null, false, 0,
                        false, 0, null, "Search conversations", composer, 3120, 48, 2032);
                composer.endNode();
                composer.endReplaceGroup();
            }
            Modifier listModifier = plain.then(SizeModifiers.FILL_SIZE);
            // The list content is rebuilt when any captured input changes: notice visibility, the
            // notice states, the entry list, vm, colours, scope, or the message, contact and peer
            // states. Otherwise the stored HomeListContent is passed to the lazy column again.
            boolean contentChanged = composer.changed(showNotices) | composer.changed(noticesState)
                    | composer.changed(unreadNoticesState) | composer.changedInstance(entries) | vmDirty == 4 | composer.changed(colors)
                    | composer.changedInstance(scope) | composer.changed(messagesState) | composer.changed(contactsState)
                    | composer.changed(peersState);
            Object contentSlot = composer.rememberedValue();
            if (contentChanged || contentSlot == empty) {
                // HomeListContent gets the removeTarget, renameTarget and renameInput states.
                // Setting one of the targets from inside the list opens the matching dialog below
                // on the next pass.
                HomeListContent content = new HomeListContent(showNotices, entries, friendScreen, noticesState,
                        unreadNoticesState, vm, scope, colors, removeTarget, renameTarget, renameInput, openPyroScreen,
                        messagesState, contactsState, peersState);
                composer.updateRememberedValue(content);
                contentSlot = content;
            }
            LazyLists.column(6, 510, null, null, null, null, (Function1) contentSlot, composer, null, listModifier, null, false);
            // Closes the screen column. The dialogs are composed after it, outside the column's
            // layout.
            composer.endNode();
            // The connect dialog shows connectError as its message when one is set. Otherwise it
            // shows the default message from resources.
            if ((Boolean) showConnectDialog.getValue()) {
                composer.startReplaceGroup(2135958158);
                String connectTitle = StringResources.stringResource(R.string.dlg_open_channel, composer);
                String connectMessage = (String) connectError.getValue();
                if (connectMessage == null) {
                    composer.startReplaceGroup(68904395);
                    connectMessage = StringResources.stringResource(R.string.dlg_open_channel_msg, composer);
                } else {
                    composer.startReplaceGroup(68904023);
                }
                composer.endReplaceGroup();
                String connectLabel = StringResources.stringResource(R.string.btn_connect, composer);
                // The connect action holds the scope, input, vm, error and dialog states. It is
                // rebuilt when the scope or vm changes, and the new-group, abort and dismiss
                // actions are stored on first use.
                boolean connectChanged = composer.changedInstance(scope) | vmDirty == 4;
                Object connectSlot = composer.rememberedValue();
                if (connectChanged || connectSlot == empty) {
                    ConnectAction connectAction = new ConnectAction(scope, connectInput, vm, connectError,
                            showConnectDialog, (byte) 3);
                    composer.updateRememberedValue(connectAction);
                    connectSlot = connectAction;
                }
                Function0 onConnect = (Function0) connectSlot;
                DialogButton connectButton = new DialogButton(connectLabel, false, onConnect, 6);
                String newGroupLabel = StringResources.stringResource(R.string.btn_new_group, composer);
                Object newGroupSlot = composer.rememberedValue();
                if (newGroupSlot == empty) {
                    newGroupSlot = new NewGroupAction(aboutScreen, connectInput, connectError, (byte) 9);
                    composer.updateRememberedValue(newGroupSlot);
                }
                Function0 onNewGroup = (Function0) newGroupSlot;
                DialogButton newGroupButton = new DialogButton(newGroupLabel, false, onNewGroup, 6);
                String abortLabel = StringResources.stringResource(R.string.btn_abort, composer);
                Object abortSlot = composer.rememberedValue();
                if (abortSlot == empty) {
                    abortSlot = new ResetAction(connectInput, connectError, (byte) 8);
                    composer.updateRememberedValue(abortSlot);
                }
                // The three buttons are ordered connect, new group, abort. The abort button gets 2
                // as its last argument and the other two get 6.
                DialogButton[] buttons = new DialogButton[3];
                buttons[0] = connectButton;
                buttons[1] = newGroupButton;
                Function0 onAbort = (Function0) abortSlot;
                buttons[2] = new DialogButton(abortLabel, false, onAbort, 2);
                List buttonList = CollectionsKt.listOf(buttons);
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new DismissAction(showConnectDialog, (byte) 13);
                    composer.updateRememberedValue(dismissSlot);
                }
                Widgets.dialog(connectTitle, connectMessage, buttonList, (Function0) dismissSlot,
                        Lambdas.composable(-797044037, new DialogFieldContent(connectInput, (byte) 2), composer), composer, 27648, 0);
            } else {
                composer.startReplaceGroup(2123517796);
            }
            composer.endReplaceGroup();
            // The rename dialog opens whenever renameTarget holds an entry. A ChannelEntry gets
            // the group-rename title and message, and any other entry gets the name-change
            // strings.
            ListEntry renaming = (ListEntry) renameTarget.getValue();
            if (renaming == null) {
                composer.startReplaceGroup(2137382576);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2137382577);
                boolean isChannel = renaming instanceof ChannelEntry;
                String renameTitle = StringResources.stringResource(isChannel ? R.string.dlg_rename_group : R.string.dlg_mv_name, composer);
                String renameMessage = StringResources.stringResource(isChannel ? R.string.dlg_rename_group_msg : R.string.dlg_mv_name_msg,
                        composer);
                String renameLabel = StringResources.stringResource(R.string.btn_mv, composer);
                // The rename action is rebuilt when the target instance, vm or scope changes. It
                // captures renameInput, so confirming reads whatever the field holds at that
                // moment.
                boolean renameChanged = composer.changedInstance(renaming) | vmDirty == 4 | composer.changedInstance(scope);
                Object renameSlot = composer.rememberedValue();
                if (renameChanged || renameSlot == empty) {
                    RenameAction renameAction = new RenameAction(renaming, vm, scope, renameInput, (byte) 8);
                    composer.updateRememberedValue(renameAction);
                    renameSlot = renameAction;
                }
                Function0 onRename = (Function0) renameSlot;
                DialogButton renameButton = new DialogButton(renameLabel, false, onRename, 6);
                String abortLabel = StringResources.stringResource(R.string.btn_abort, composer);
                Object abortSlot = composer.rememberedValue();
                if (abortSlot == empty) {
                    abortSlot = new NoArgAction((byte) 25);
                    composer.updateRememberedValue(abortSlot);
                }
                DialogButton[] buttons = new DialogButton[2];
                buttons[0] = renameButton;
                Function0 onAbort = (Function0) abortSlot;
                buttons[1] = new DialogButton(abortLabel, false, onAbort, 2);
                List buttonList = CollectionsKt.listOf(buttons);
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    // Dismissing the rename dialog goes through a DismissAction built on
                    // renameTarget.
                    dismissSlot = new DismissAction(renameTarget, (byte) 14);
                    composer.updateRememberedValue(dismissSlot);
                }
                Widgets.dialog(renameTitle, renameMessage, buttonList, (Function0) dismissSlot,
                        Lambdas.composable(483494152, new DialogFieldContent(renameInput, (byte) 1), composer), composer, 27648, 0);
                composer.endReplaceGroup();
            }
            // The remove dialog's title is the same for peers and channels. The message varies: a
            // peer gets the channel message, and a channel gets the "left" or normal group message
            // depending on channel.left.
            ListEntry removing = (ListEntry) removeTarget.getValue();
            if (removing == null) {
                // The group opened here for a null target, like the one opened for a non-null
                // target, is closed by the single endReplaceGroup after the if/else.
                composer.startReplaceGroup(2138371290);
            } else {
                composer.startReplaceGroup(2138371291);
                String removeTitle = StringResources.stringResource(R.string.dlg_rm_channel, composer);
                String removeMessage;
                if (removing instanceof PeerEntry) {
                    composer.startReplaceGroup(78796420);
                    removeMessage = StringResources.stringResource(R.string.dlg_rm_channel_msg, composer);
                    composer.endReplaceGroup();
                } else {
                    // As in the filter above, any other entry kind leaves through a thrown
                    // NoWhenBranchMatchedException after closing its group.
                    if (!(removing instanceof ChannelEntry)) {
                        composer.startReplaceGroup(78794932);
                        composer.endReplaceGroup();
                        throw new NoWhenBranchMatchedException();
                    }
                    composer.startReplaceGroup(78799165);
                    removeMessage = StringResources.stringResource(((ChannelEntry) removing).channel.left ? R.string.dlg_rm_group_left_msg
                            : R.string.dlg_rm_group_msg, composer);
                    composer.endReplaceGroup();
                }
                String removeLabel = StringResources.stringResource(R.string.btn_rm_rf, composer);
                // PairAction holds the target entry and vm, and it is rebuilt when either changes.
                // Its button gets true as the second argument and 4 as the last, unlike the abort
                // button.
                boolean removeChanged = composer.changedInstance(removing) | vmDirty == 4;
                Object removeSlot = composer.rememberedValue();
                if (removeChanged || removeSlot == empty) {
                    removeSlot = new PairAction(removing, vm, (byte) 25);
                    composer.updateRememberedValue(removeSlot);
                }
                Function0 onRemove = (Function0) removeSlot;
                DialogButton removeButton = new DialogButton(removeLabel, true, onRemove, 4);
                String abortLabel = StringResources.stringResource(R.string.btn_abort, composer);
                Object abortSlot = composer.rememberedValue();
                if (abortSlot == empty) {
                    abortSlot = new NoArgAction((byte) 24);
                    composer.updateRememberedValue(abortSlot);
                }
                DialogButton[] buttons = new DialogButton[2];
                buttons[0] = removeButton;
                Function0 onAbort = (Function0) abortSlot;
                buttons[1] = new DialogButton(abortLabel, false, onAbort, 2);
                List buttonList = CollectionsKt.listOf(buttons);
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new DismissAction(removeTarget, (byte) 11);
                    composer.updateRememberedValue(dismissSlot);
                }
                Widgets.dialog(removeTitle, removeMessage, buttonList, (Function0) dismissSlot, null, composer, 3072, 16);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        // Unlike the row functions, this stores its restart through updateScope with a
        // HomeScreenRestart that holds vm, all six callbacks and uiChanged.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new HomeScreenRestart(vm, openPyroScreen, nestScreen, bioScreen, choreScreen, friendScreen,
                    aboutScreen, uiChanged));
        }
    }

    /**
     * Draws a painter inside a layout node, with an optional content description. The modifier
     * chain is built as the caller's modifier, the semantics, clipping to bounds, then painting.
     * Fields 3 to 6 of uiChanged cover fixed values that this method does not take as arguments.
     */
    public static final void renderIcon(Painter painter, String text, Modifier modifier, Composer composer, int uiChanged) {
        Alignment center = UiConstants.CENTER;
        composer.startRestartGroup(1142754848);
        int dirty;
        // Field 0 is computed only when the caller left it empty. Bit 8 picks
        // composer.changedInstance over composer.changed to compare painter, and renderBitmap
        // always sets that bit.
        if ((uiChanged & 6) == 0) {
            dirty = (((uiChanged & 8) == 0 ? composer.changed(painter) : composer.changedInstance(painter)) ? 4 : 2) | uiChanged;
        } else {
            dirty = uiChanged;
        }
        // Fields 1 and 2 (text and modifier) are compared only when the caller left their bits at
        // zero. A caller that sets them decides their change state itself.
        if ((uiChanged & 0x30) == 0) {
            dirty |= composer.changed(text) ? 32 : 16;
        }
        if ((uiChanged & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((uiChanged & 0xc00) == 0) {
            // Fields 3 to 6 check fixed values: center, ContentScales.FIT, 1.0F and null. Those
            // flags come from uiChanged unless the caller left them empty.
            dirty |= composer.changed(center) ? 2048 : 1024;
        }
        if ((uiChanged & 0x6000) == 0) {
            dirty |= composer.changed(ContentScales.FIT) ? 16384 : 8192;
        }
        if ((0x30000 & uiChanged) == 0) {
            dirty |= composer.changed(1.0F) ? 131072 : 65536;
        }
        if ((0x180000 & uiChanged) == 0) {
            dirty |= composer.changed(null) ? 1048576 : 524288;
        }
        // 0x92493 tests the low bit of fields 0 to 6. 599186 is the pattern in which all seven
        // read as unchanged, so this is the only case where the body may be skipped.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            Modifier semanticsModifier = Modifier.Companion;
            MarkerValue empty = EmptyMarker.EMPTY;
            if (text != null) {
                composer.startReplaceGroup(1899222916);
                // textChanged is 1 only when field 1 holds 32, the "changed" value for text. The
                // DescriptionSemantics is then rebuilt; a text of null adds no semantics at all.
                int textChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object semantics = composer.rememberedValue();
                if (textChanged != 0 || semantics == empty) {
                    semantics = new DescriptionSemantics(text, (byte) 2);
                    composer.updateRememberedValue(semantics);
                }
                semanticsModifier = SemanticsModifiers.semantics(semanticsModifier, (Function1) semantics);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1899381698);
                composer.end(false);
            }
            // The semantics come after the caller's modifier, so the description applies to the
            // clipped, painted area.
            Modifier paintedModifier = modifier.then(semanticsModifier).then(new LayoutElement("clipToBounds"))
                    .then(new LayoutElement("paint", painter));
            Object policySlot = composer.rememberedValue();
            // The measure policy BoxPolicies.DEFAULT is stored once and reused.
            if (policySlot == empty) {
                policySlot = BoxPolicies.DEFAULT;
                composer.updateRememberedValue(policySlot);
            }
            BoxMeasurePolicy policy = (BoxMeasurePolicy) policySlot;
            int nodeHash = Long.hashCode(composer.compositeKeyHash);
            Modifier nodeModifier = ModifierMaterializer.materialize(composer, paintedModifier);
            LocalsMap locals = composer.currentCompositionLocalMap();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.FACTORY);
            } else {
                composer.useNode();
            }
            // The key hash is set last here, after the modifier. The other node blocks in this
            // class set it before the modifier.
            NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, composer, policy);
            NodeUpdater.set(UiConstants.SET_LOCALS, composer, locals);
            NodeUpdater.reconcile(composer);
            NodeUpdater.set(UiConstants.SET_MODIFIER, composer, nodeModifier);
            Integer boxedHash = nodeHash;
            NodeUpdater.set(UiConstants.SET_KEY_HASH, composer, boxedHash);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // RadioMenuIcons holds painter, text, modifier and uiChanged, so a restart redraws the
            // same image.
            restartScope.block = new RadioMenuIcons(painter, text, modifier, uiChanged, (byte) 7);
        }
    }

    /**
     * Wraps image in a BitmapPainter and hands it to renderIcon.
     */
    public static final void renderBitmap(BitmapImage image, String text, Modifier modifier, Composer composer, int uiChanged,
            int defaults) {
        // Bit 0x80 of defaults sets the painter's filterQuality to 1. Without that
        // bit, it is 0.
        int filterQuality = (defaults & 0x80) != 0 ? 1 : 0;
        // renderBitmap reads one slot: the painter stored under this image. Changing image
        // rebuilds the painter, and so does the first pass.
        boolean imageChanged = composer.changed(image);
        Object painterSlot = composer.rememberedValue();
        // A new painter is built only when image changes. Otherwise the stored painter, along with
        // its filterQuality, is reused.
        if (imageChanged || painterSlot == EmptyMarker.EMPTY) {
            Bitmap bitmap = image.bitmap;
            // width in the high 32 bits, height in the low 32 bits
            long size = (long) bitmap.getWidth() << 32 | bitmap.getHeight() & 0xffffffffL;
            BitmapPainter bitmapPainter = new BitmapPainter(image, size);
            // filterQuality is copied onto the new painter here, and a reused painter keeps its
            // earlier value.
            bitmapPainter.filterQuality = filterQuality;
            composer.updateRememberedValue(bitmapPainter);
            painterSlot = bitmapPainter;
        }
        // Field 0 is cleared and bit 8 is set, so renderIcon compares this painter with
        // composer.changedInstance.
        renderIcon((BitmapPainter) painterSlot, text, modifier, composer, uiChanged & 0x70 | 8 | uiChanged & 0x380
                | uiChanged & 0x1c00 | 0xe000 & uiChanged | 0x70000 & uiChanged | uiChanged & 0x380000);
    }

    /**
     * Draws the notices row: a fixed title, an unread badge from the caller's count, the time of
     * the latest notice and a whitespace-collapsed preview of its text. It uses the same row,
     * column and header nesting as the peer row.
     */
    public static final void renderNoticesRow(List messages, int unread, Function0 openHandler, Composer composer, int uiChanged) {
        composer.startRestartGroup(502583153);
        // unread is compared through composer.changed(int) because it is an int, giving 32 or
        // 16. The mask test matches the peer row: 0x93 against 146.
        int dirty = uiChanged | (composer.changedInstance(messages) ? 4 : 2) | (composer.changed(unread) ? 32 : 16)
                | (composer.changedInstance(openHandler) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ThemeColors colors = (ThemeColors) composer.consume(TextStyles.LocalColors);
            MessageUtils utils = MessageUtils.INSTANCE;
            // The latest notice drives only the time label. A null result hides the time, and the
            // preview below calls lastNotice again on its own.
            Notice latest = MessageUtils.lastNotice(messages);
            FillElement fillWidth = SizeModifiers.FILL_WIDTH;
            long background = Colors.background;
            Modifier backgroundModifier = BackgroundModifiers.background(background, fillWidth);
            Object interaction = composer.rememberedValue();
            MarkerValue empty = EmptyMarker.EMPTY;
            Modifier clickable = Clickables.clickable(backgroundModifier,
                    (InteractionState) (interaction == empty ? ComposeHelpers.newInteractionSource(composer) : interaction), false,
                    openHandler, 28);
            // The FixedSemantics object captures nothing, so it is created once and reused on
            // every pass.
            Object semantics = composer.rememberedValue();
            if (semantics == empty) {
                semantics = new FixedSemantics((byte) 3);
                composer.updateRememberedValue(semantics);
            }
            Modifier rowModifier = SemanticsModifiers.semantics(clickable, (Function1) semantics)
                    .then(new LayoutElement("padding", 16.0F, 10.0F, 12.0F, 10.0F));
            Alignment.Vertical centerVertically = UiConstants.CENTER_VERTICALLY;
            RowPolicy rowPolicy = Rows.measurePolicy(Arrangements.ROW_START, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.compositeKeyHash);
            LocalsMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowNodeModifier = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            Function0<ComposeNode> nodeFactory = LayoutNodes.FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2<ComposeNode, Object, Unit> policySetter = UiConstants.SET_MEASURE_POLICY;
            NodeUpdater.set(policySetter, composer, rowPolicy);
            Function2<ComposeNode, Object, Unit> localsSetter = UiConstants.SET_LOCALS;
            NodeUpdater.set(localsSetter, composer, rowLocals);
            Integer boxedRowHash = rowHash;
            Function2<ComposeNode, Object, Unit> keyHashSetter = UiConstants.SET_KEY_HASH;
            NodeUpdater.set(keyHashSetter, composer, boxedRowHash);
            NodeUpdater.reconcile(composer);
            Function2<ComposeNode, Object, Unit> modifierSetter = UiConstants.SET_MODIFIER;
            NodeUpdater.set(modifierSetter, composer, rowNodeModifier);
            Modifier weight = new LayoutElement("weight", 1.0F, true);
            ColumnPolicy columnPolicy = Columns.measurePolicy(new SpacedArrangement(3.0F, new ArrangementAlignment()), UiConstants.START, composer, 6);
            int columnHash = Long.hashCode(composer.compositeKeyHash);
            LocalsMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(policySetter, composer, columnPolicy);
            NodeUpdater.set(localsSetter, composer, columnLocals);
            ComposeHelpers.setKeyHash(columnHash, composer, keyHashSetter, composer);
            NodeUpdater.set(modifierSetter, composer, columnModifier);
            RowPolicy headerPolicy = Rows.measurePolicy(new SpacedArrangement(8.0F, new ArrangementAlignment()), centerVertically, composer, 54);
            int headerHash = Long.hashCode(composer.compositeKeyHash);
            LocalsMap headerLocals = composer.currentCompositionLocalMap();
            Modifier plain = Modifier.Companion;
            Modifier headerModifier = ModifierMaterializer.materialize(composer, plain);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(policySetter, composer, headerPolicy);
            NodeUpdater.set(localsSetter, composer, headerLocals);
            ComposeHelpers.setKeyHash(headerHash, composer, keyHashSetter, composer);
            NodeUpdater.set(modifierSetter, composer, headerModifier);
            // The title is a fixed string resource, not taken from the messages.
            String title = StringResources.stringResource(R.string.notices_channel, composer);
            TextStyleSpec titleStyle = TextStyles.sized(14, TextWeight.BOLD, composer, 0);
            TextViews.plain(title, null, Colors.foreground, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            if (unread > 0) {
                composer.startReplaceGroup(263724996);
                // As in the other rows, an unread value of 5 shows "[5]" and zero or less shows
                // nothing. Here the count comes straight from the caller, not from the list.
                String badge = "[" + unread + "]";
                TextStyleSpec badgeStyle = TextStyles.sized(11, TextWeight.MEDIUM, composer, 0);
                TextViews.plain(badge, PaddingModifiers.padding(BackgroundModifiers.background(colors.accent, plain), 4.0F, 0.0F, 2),
                        background, 0L, 0L, null, 0L, 0, false, 0, 0, badgeStyle, composer, 0, 0, 131064);
            } else {
                composer.startReplaceGroup(243858863);
            }
            composer.end(false);
            Spacers.spacer(composer, new LayoutElement("weight", 1.0F, true));
            if (latest != null) {
                composer.startReplaceGroup(263971818);
                String time = MessageUtils.formatTime(latest.timestamp);
                TextStyleSpec timeStyle = TextStyles.sized(10, null, composer, 2);
                TextViews.plain(time, null, colors.muted(), 0L, 0L, null, 0L, 0, false, 0, 0, timeStyle, composer, 0, 0, 131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(243858863);
                composer.end(false);
            }
            composer.end(true);
            Notice newest = MessageUtils.lastNotice(messages);
            String preview;
            if (newest != null) {
                String body = newest.text;
                // collapse runs of whitespace so the preview stays on one line
                Pattern pattern = Pattern.compile("\\s+");
                // Any run of spaces, tabs or line breaks becomes one space, so "a \n  b" becomes
                // "a b". trim then drops spaces at the ends.
                String collapsed = pattern.matcher(body).replaceAll(" ");
                preview = StringsKt.trim((CharSequence) collapsed).toString();
                // An empty string is substituted if StringsKt.trim(...).toString() returns null.
                if (preview == null) {
                    preview = "";
                }
            } else {
                // With no notice, the preview line is still drawn, with empty text, so the row
                // keeps its layout.
                preview = "";
            }
            TextStyleSpec previewStyle = TextStyles.sized(11, null, composer, 2);
            TextViews.plain(preview, null, colors.muted(), 0L, 0L, null, 0L, 2, false, 1, 0, previewStyle, composer, 0, 24960,
                    110586);
            composer.end(true);
            Spacers.spacer(composer, SizeModifiers.width(10.0F));
            TextStyleSpec chevronStyle = TextStyles.sized(16, null, composer, 2);
            TextViews.plain("\u203a", null, ColorValues.withAlpha(0.35F, colors.muted()), 0L, 0L, null, 0L, 0, false, 0, 0, chevronStyle,
                    composer, 6, 0, 131066);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // NoticesRowRestart holds messages, the unread count, openHandler and uiChanged.
            restartScope.block = new NoticesRowRestart(messages, unread, openHandler, uiChanged);
        }
    }

    /**
     * Draws a one-line update notice that fills the width and opens the download URL on tap when
     * one is present. Without a URL, the text shows but does nothing when tapped.
     */
    public static final void renderUpdateBanner(PendingUpdate update, Modifier modifier, Composer composer, int uiChanged) {
        composer.startRestartGroup(-2053263311);
        int dirty = uiChanged | (composer.changed(update) ? 4 : 2);
        int notChanged = 0;
        // Only update's field is computed. The modifier's field comes from uiChanged, so 18 means
        // update unchanged (2) plus the caller's modifier-unchanged flag (16), with bit 0 clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ThemeColors colors = (ThemeColors) composer.consume(TextStyles.LocalColors);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            String url = update.downloadUrl;
            int versionCode = update.versionCode;
            String versionName = update.versionName;
            String label;
            // Both resource strings get the same two format arguments in the same order: the
            // version name, then the version code.
            if (url != null) {
                composer.startReplaceGroup(-1796045772);
                label = StringResources.stringResourceFormat(R.string.home_update_tap, new Object[]{versionName, versionCode}, composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1796043184);
                label = StringResources.stringResourceFormat(R.string.home_update, new Object[]{versionName, versionCode}, composer);
                composer.end(false);
            }
            Modifier clickModifier = Modifier.Companion;
            MarkerValue empty = EmptyMarker.EMPTY;
            if (url != null) {
                composer.startReplaceGroup(157341577);
                Object interaction = composer.rememberedValue();
                InteractionState interactionSource = (InteractionState) (interaction == empty ? ComposeHelpers.newInteractionSource(composer)
                        : interaction);
                // The open action is a PairAction holding the context and URL. It is rebuilt when
                // either changes, while the interaction source is created only once.
                boolean openChanged = composer.changedInstance(context) | composer.changed(url);
                Object openSlot = composer.rememberedValue();
                if (openChanged || openSlot == empty) {
                    openSlot = new PairAction(context, url, (byte) 26);
                    composer.updateRememberedValue(openSlot);
                }
                clickModifier = Clickables.clickable(clickModifier, interactionSource, false, (Function0) openSlot, 28);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1796031399);
                composer.end(false);
            }
            TextStyleSpec style = TextStyles.sized(12, null, composer, 2);
            long foreground = Colors.foreground;
            // The caller's modifier comes first, then SizeModifiers.FILL_WIDTH, then the click
            // modifier. Without a URL the click modifier stays Modifier.Companion.
            Modifier textModifier = modifier.then(SizeModifiers.FILL_WIDTH).then(clickModifier);
            // updateChanged is 1 only when update's field is 4. The TaggedSemantics that holds
            // update is then rebuilt, so the semantics track the current update.
            int updateChanged = (dirty & 0xe) == 4 ? 1 : notChanged;
            Object semantics = composer.rememberedValue();
            if (updateChanged != 0 || semantics == empty) {
                semantics = new TaggedSemantics(update, (byte) 1);
                composer.updateRememberedValue(semantics);
            }
            TextViews.plain(label, SemanticsModifiers.semantics(textModifier, (Function1) semantics), foreground, 0L, 0L, null, 0L, 0, false, 0, 0, style,
                    composer, 0, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // UpdateBannerRestart holds uiChanged, update and modifier, so a restart redraws the
            // same banner.
            restartScope.block = new UpdateBannerRestart((byte) 11, uiChanged, update, modifier);
        }
    }
}
