/*
 * Function3 whose kind picks one of two composable bodies: a safety-number verification panel or a
 * message context menu. Each constructor stores seven captured values in the shared slots first to
 * seventh, and invoke casts them back for its branch. invoke takes a layout scope, a composer and
 * boxed change flags. When composer.shouldRun permits, it emits layout nodes and text, and
 * remembers derived data and click actions in composer slots, building them again only when
 * tracked inputs change; otherwise it calls skipToEnd. Both branches return UnitValue.INSTANCE.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import android.content.Context;

import com.dranenor.app.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function3;

public final class VerifyDialogContent implements Function3 {
    /**
     * kind is 0 from the verification constructor and 1 from the menu constructor; invoke's switch
     * sends every value except 0 to the menu branch.
     */
    public final byte kind;
    /**
     * The slots are typed Object so both kinds can share them. Each constructor's assignments must
     * match the casts in its branch of invoke. Slots first, second and third all hold Strings in
     * kind 0, so a mismatch there swaps values silently instead of throwing ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * The argument order differs from the slot order: str goes to first as the display name, str2
     * to second as the safety number, str3 to third as the peer id, and theme to fourth.
     */
    public VerifyDialogContent(String str, AppTheme theme, String str2, String str3, PeerState peerState, RealBackend realBackend, LazyProvider lazyProvider) {
        this.kind = 0;
        this.first = str;
        this.fourth = theme;
        this.second = str2;
        this.third = str3;
        this.fifth = peerState;
        this.sixth = realBackend;
        this.seventh = lazyProvider;
    }

    /**
     * Slots follow the argument order. channelState may be null; that only changes which label the
     * delete-for-all item gets.
     */
    public VerifyDialogContent(TimedEntry fetchResult, Context context, ChannelState channelState, MutableLiveState menuState, MutableLiveState detailsState, MutableLiveState deleteState, MutableLiveState deleteAllState) {
        this.kind = 1;
        this.first = fetchResult;
        this.second = context;
        this.third = channelState;
        this.fourth = menuState;
        this.fifth = detailsState;
        this.sixth = deleteState;
        this.seventh = deleteAllState;
    }

    /**
     * obj is the layout scope, obj2 the composer and obj3 a boxed Integer of change flags; a null
     * obj3 throws NullPointerException when unboxed.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                // These four setters are passed to Updater.set or KeyHashes.apply for every node
                // this branch emits.
                kotlin.jvm.functions.Function2 setModifier = Layouts.setModifier;
                kotlin.jvm.functions.Function2 setKeyHash = Layouts.setKeyHash;
                kotlin.jvm.functions.Function2 setLocals = Layouts.setLocals;
                kotlin.jvm.functions.Function2 setPolicy = Layouts.setPolicy;
                BaseModifier baseModifier = BaseModifier.INSTANCE;
                String displayName = (String) this.first;
                AppTheme theme = (AppTheme) this.fourth;
                String safetyNumber = (String) this.second;
                String peerId = (String) this.third;
                PeerState peerState = (PeerState) this.fifth;
                RealBackend realBackend = (RealBackend) this.sixth;
                LazyProvider onClose = (LazyProvider) this.seventh;
                LayoutScope scope = (LayoutScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                VerticalAlignment centerVertically = Layouts.centerVertically;
                EmptyMarker empty = Slots.EMPTY;
                kotlin.jvm.functions.Function0 factory = LayoutNodes.FACTORY;
                // Throws NullPointerException if scope is null; the scope is not otherwise used in
                // this branch.
                scope.getClass();
                // The low flag bit, and whether bits 0 and 4 together equal 16, are passed to
                // shouldRun. For example, flags 16 give shouldRun(0, false) and flags 17 give
                // shouldRun(1, true). When it returns false, the else branch calls skipToEnd.
                if (composer.shouldRun(intValue & 1, (intValue & 17) != 16)) {
                    FillModifier fillWidth = Sizes.fillWidth;
                    // Outer column: full width, vertically scrollable with a scroll state
                    // remembered in the composer, then padded by 16.
                    Modifier columnModifier = Padding.all(Scrolling.scrollVertically(fillWidth, Scrolling.rememberScroll(composer)), 16.0f);
                    // Children of the column are spaced 14 apart and aligned to the start.
                    ColumnPolicy columnPolicy = Columns.policy(new Spacing(14.0f, new Logger2()), Layouts.alignStart, composer, 6);
                    // Every node here follows the same sequence: read the key hash, locals and
                    // materialized modifier, call startNode, create the node from factory when
                    // composer.inserting is set or reuse it otherwise, then set policy, locals,
                    // key hash and modifier, and finally close it with end(true). Keep this order
                    // when adding nodes.
                    int keyHash = Long.hashCode(composer.keyHash);
                    LocalsMap localMap = composer.localMap();
                    Modifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
                    NodeCompanion.INSTANCE.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.reuseNode();
                    }
                    Updater.set(setPolicy, composer, columnPolicy);
                    Updater.set(setLocals, composer, localMap);
                    KeyHashes.apply(keyHash, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, columnMaterialized);
                    // Header row, centered vertically: the title, a spacer with weight 1, then the
                    // close button.
                    RowPolicy headerPolicy = Rows.policy(Arrangements.START, centerVertically, composer, 48);
                    int headerKeyHash = Long.hashCode(composer.keyHash);
                    LocalsMap headerLocals = composer.localMap();
                    Modifier headerModifier = ModifierMaterializer.materialize(composer, baseModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.reuseNode();
                    }
                    Updater.set(setPolicy, composer, headerPolicy);
                    Updater.set(setLocals, composer, headerLocals);
                    KeyHashes.apply(headerKeyHash, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, headerModifier);
                    String title = Strings.get(R.string.verify_title, composer);
                    Weights strong = Weights.strong;
                    // Title in size 16 with the strong weight.
                    Texts.show(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.sized(16, strong, composer, 0), composer, 0, 0, 131070);
                    Spacers.place(composer, new WeightModifier(1.0f, true));
                    // The close button uses the theme's muted color, has "Close" as its
                    // description and runs onClose when clicked.
                    Buttons.textButton(Strings.get(R.string.x_close, composer), 13, null, strong, theme.mutedColor(), false, false, "Close", onClose, composer, 12586032, 100);
                    // Closes the header row node that was opened with startNode.
                    composer.end(true);
                    // Wraps the display name in angle brackets, so "peer" becomes "<peer>"; a null
                    // name shows as "<null>" through string concatenation.
                    String address = "<" + displayName + ">";
                    TextLook addressStyle = TextStyles.sized(14, Weights.medium, composer, 0);
                    Texts.show(address, null, Palette.subtle, 0L, 0L, null, 0L, 0, false, 0, 0, addressStyle, composer, 0, 0, 131066);
                    // With a safety number, the panel shows the numbered box, an optional QR code,
                    // explanatory text and the verify controls. Without one, the else branch shows
                    // only a no-key message in the alert color. The two branches open groups with
                    // different keys.
                    if (safetyNumber != null) {
                        composer.startGroup(1213594925);
                        // The number box fills the width and has a border of width 1 in the accent
                        // color at alpha 0.35 with a rounded(2) shape, then symmetric padding.
                        Modifier boxModifier = Padding.symmetric(Borders.border(fillWidth, 1.0f, ColorValues.withAlpha(0.35f, theme.accentColor), Shapes.rounded(2.0f)), 0.0f, 10.0f, 1);
                        // The lines of the number are spaced 6 apart and centered horizontally.
                        ColumnPolicy numberPolicy = Columns.policy(new Spacing(6.0f, new Logger2()), Layouts.alignCenterHorizontally, composer, 54);
                        int numberKeyHash = Long.hashCode(composer.keyHash);
                        LocalsMap numberLocals = composer.localMap();
                        Modifier numberModifier = ModifierMaterializer.materialize(composer, boxModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.reuseNode();
                        }
                        Updater.set(setPolicy, composer, numberPolicy);
                        Updater.set(setLocals, composer, numberLocals);
                        KeyHashes.apply(numberKeyHash, composer, setKeyHash, composer);
                        Updater.set(setModifier, composer, numberModifier);
                        // Base style for the number lines: monospace, size 18, strong weight.
                        TextLook monoStyle = TextStyles.mono(18, strong, composer, 0);
                        composer.startGroup(-257111786);
                        FontFamilies mono = FontFamilies.MONO;
                        // Split the safety number into blocks of five characters, three blocks per line.
                        Checks.checkWindow(5, 5);
                        // The block list is sized to ceil(length/5): length 60 gives 12 blocks,
                        // and length 62 gives 12 + 1 = 13, the last holding two characters.
                        int length = safetyNumber.length();
                        int blockCount = length / 5;
                        int blockExtra = length % 5 == 0 ? 0 : 1;
                        ArrayList blocks = new ArrayList<>(blockCount + blockExtra);
                        int end;
                        // An empty string runs no iterations, so no lines are shown. end is
                        // clamped to length for the last, shorter block. If start + 5 overflowed
                        // to a negative value, the subsequence runs to length and the loop then
                        // stops because start is negative.
                        for (int start = 0; start >= 0 && start < length; start = end) {
                            end = start + 5;
                            CharSequence sequence = safetyNumber.subSequence(start, end >= 0 && end <= length ? end : length);
                            // Throws NullPointerException if the subsequence is null.
                            sequence.getClass();
                            blocks.add(sequence.toString());
                        }
                        // Blocks are then chunked in threes: 13 blocks give groups of 3, 3, 3, 3
                        // and 1, so the list is sized to 4 + 1.
                        Checks.checkWindow(3, 3);
                        int size = blocks.size();
                        int groupCount = size / 3;
                        int groupExtra = size % 3 == 0 ? 0 : 1;
                        ArrayList groups = new ArrayList<>(groupCount + groupExtra);
                        for (int start = 0; start >= 0 && start < size; start += 3) {
                            // count is min(3, remaining blocks), so only the last group can hold
                            // one or two blocks.
                            int count = size - start;
                            if (3 <= count) {
                                count = 3;
                            }
                            ArrayList group = new ArrayList<>(count);
                            for (int k = 0; k < count; k++) {
                                group.add(blocks.get(k + start));
                            }
                            groups.add(group);
                        }
                        ArrayList lines = new ArrayList<>(Lists.sizeOrDefault(groups, 10));
                        int groupsSize = groups.size();
                        int g = 0;
                        while (g < groupsSize) {
                            Object group = groups.get(g);
                            g++;
                            // Joins each group into one display line, with two spaces passed as
                            // the separator.
                            lines.add(Joins.joinToString((List) group, "  ", null, null, null, 62));
                        }
                        int linesSize = lines.size();
                        int l = 0;
                        while (l < linesSize) {
                            Object line = lines.get(l);
                            l++;
                            // Each line uses a copy of the mono style whose size comes from the
                            // codeSize of the theme read from the composer's LOCAL_THEME.
                            Texts.show((String) line, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                                    TextLook.copy(monoStyle, 0L, 0L, null, null, TextUnits.pack(((AppTheme) composer.read(TextStyles.LOCAL_THEME)).codeSize, 4294967296L), 0L,
                                    null, null, 16777087), composer, 0, 0, 131070);
                        }
                        // Closes the line group, and then the number box node.
                        composer.end(false);
                        composer.end(true);
                        // The non-short-circuit | makes both changed calls run on every pass. The
                        // QR payload is looked up again only when peerId or safetyNumber changed
                        // or nothing is remembered yet; otherwise the remembered byte array, or
                        // null, is reused without calling the backend.
                        boolean changed = composer.changed(peerId) | composer.changed(safetyNumber);
                        Object qrData = composer.remembered();
                        if (changed || qrData == empty) {
                            ProviderWrapper session = realBackend.session;
                            ChatService chatService;
                            KeyRecord record;
                            // No session, no service value, or no record for peerId each yield
                            // null, and null hides the QR box below.
                            if (session != null && (chatService = (ChatService) session.value) != null && (record = chatService.load(peerId)) != null) {
                                qrData = record.payload;
                            } else {
                                qrData = null;
                            }
                            composer.remember(qrData);
                        }
                        byte[] qrBytes = (byte[]) qrData;
                        // Without a payload, an empty group with its own key is opened and closed;
                        // with one, a different key wraps the centered QR box.
                        if (qrBytes == null) {
                            composer.startGroup(1214409015);
                            composer.end(false);
                        } else {
                            composer.startGroup(1214409016);
                            FillModifier qrFill = Sizes.fillWidth;
                            BoxPolicy boxPolicy = Boxes.policy(Layouts.alignCenter, false);
                            int qrKeyHash = Long.hashCode(composer.keyHash);
                            LocalsMap qrLocals = composer.localMap();
                            Modifier qrModifier = ModifierMaterializer.materialize(composer, qrFill);
                            NodeCompanion.INSTANCE.getClass();
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.reuseNode();
                            }
                            Updater.set(setPolicy, composer, boxPolicy);
                            Updater.set(setLocals, composer, qrLocals);
                            KeyHashes.apply(qrKeyHash, composer, setKeyHash, composer);
                            Updater.set(setModifier, composer, qrModifier);
                            // The QR code is shown at size 180 with a localized label.
                            QrCodes.show(qrBytes, Sizes.size(180.0f), Strings.get(R.string.verify_qr_label, composer), composer, 48);
                            composer.end(true);
                            composer.end(false);
                        }
                        // Explanation text formatted with the display name, in size 12 and the
                        // muted color, followed by a smaller note.
                        String body = Strings.format(R.string.verify_body, new Object[]{displayName}, composer);
                        TextLook bodyStyle = TextStyles.sized(12, null, composer, 2);
                        Texts.show(body, null, theme.mutedColor(), 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                        String note = Strings.get(R.string.verify_qr_note, composer);
                        TextLook noteStyle = TextStyles.sized(11, null, composer, 2);
                        Texts.show(note, null, theme.mutedColor(), 0L, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 0, 0, 131066);
                        // A non-null, verified peerState gets a status row with a
                        // remove-verification button. A null or unverified one gets a
                        // mark-verified button. Each builds a VerifyAction that stays remembered
                        // until the realBackend instance or peerId changes; its last argument is 0
                        // for removing and 1 for marking.
                        if (peerState != null && peerState.verified) {
                            composer.startGroup(1214930033);
                            RowPolicy statusPolicy = Rows.policy(new Spacing(12.0f, new Logger2()), centerVertically, composer, 54);
                            int statusKeyHash = Long.hashCode(composer.keyHash);
                            LocalsMap statusLocals = composer.localMap();
                            Modifier statusModifier = ModifierMaterializer.materialize(composer, baseModifier);
                            NodeCompanion.INSTANCE.getClass();
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.reuseNode();
                            }
                            Updater.set(setPolicy, composer, statusPolicy);
                            Updater.set(setLocals, composer, statusLocals);
                            KeyHashes.apply(statusKeyHash, composer, setKeyHash, composer);
                            Updater.set(setModifier, composer, statusModifier);
                            Texts.show(Strings.get(R.string.verify_status_verified, composer), null, 0L, 0L, 0L, null, 0L, 0, false,
                                    0, 0, TextStyles.sized(13, Weights.strong, composer, 0), composer, 0, 0, 131070);
                            String unverifyLabel = Strings.get(R.string.verify_unverify, composer);
                            long mutedColor = theme.mutedColor();
                            // The | runs both change checks every time, keeping the reads of the
                            // composer in a fixed order.
                            boolean unverifyChanged = composer.changedInstance(realBackend) | composer.changed(peerId);
                            Object unverifyAction = composer.remembered();
                            if (unverifyChanged || unverifyAction == empty) {
                                unverifyAction = new VerifyAction(realBackend, peerId, (byte) 0);
                                composer.remember(unverifyAction);
                            }
                            Buttons.textButton(unverifyLabel, 12, null, null, mutedColor, false, false, "Remove verification", (LazyProvider) unverifyAction, composer,
                                    12582960, 108);
                            // Closes the status row node and then its group.
                            composer.end(true);
                            composer.end(false);
                        } else {
                            composer.startGroup(1215366575);
                            String markLabel = Strings.get(R.string.verify_mark, composer);
                            Weights markWeight = Weights.strong;
                            boolean markChanged = composer.changedInstance(realBackend) | composer.changed(peerId);
                            Object markAction = composer.remembered();
                            if (markChanged || markAction == empty) {
                                markAction = new VerifyAction(realBackend, peerId, (byte) 1);
                                composer.remember(markAction);
                            }
                            Buttons.textButton(markLabel, 14, null, markWeight, 0L, false, false, "Mark safety number verified", (LazyProvider) markAction, composer,
                                    12586032, 116);
                            // This branch emits no node, so only the group is closed.
                            composer.end(false);
                        }
                        // Closes the group opened for the safety-number branch.
                        composer.end(false);
                    } else {
                        Object[] formatArgs = {displayName};
                        composer.startGroup(1215570710);
                        String noKey = Strings.format(R.string.verify_no_key, formatArgs, composer);
                        TextLook noKeyStyle = TextStyles.sized(12, null, composer, 2);
                        Texts.show(noKey, null, Palette.alert, 0L, 0L, null, 0L, 0, false, 0, 0, noKeyStyle, composer, 0, 0, 131066);
                        composer.end(false);
                    }
                    // A 12-high spacer follows either branch, and then the outer column is closed.
                    Spacers.place(composer, Sizes.height(baseModifier, 12.0f));
                    composer.end(true);
                } else {
                    // Keeps the previous output when shouldRun declined.
                    composer.skipToEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                // Every kind other than 0 lands here, and the slots are read in constructor order.
                TimedEntry fetchResult = (TimedEntry) this.first;
                Context context = (Context) this.second;
                ChannelState channelState = (ChannelState) this.third;
                MutableLiveState menuState = (MutableLiveState) this.fourth;
                MutableLiveState detailsState = (MutableLiveState) this.fifth;
                MutableLiveState deleteState = (MutableLiveState) this.sixth;
                MutableLiveState deleteAllState = (MutableLiveState) this.seventh;
                LayoutScope scope = (LayoutScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                EmptyMarker empty = Slots.EMPTY;
                // Throws NullPointerException if scope is null; the scope is otherwise unused
                // here.
                scope.getClass();
                // Same flag check as the verification branch: flags 16 give shouldRun(0, false).
                if (composer.shouldRun(intValue & 1, (intValue & 17) != 16)) {
                    // The copy item appears only for text entries. Other entries open an empty
                    // group with a different key, and the shared end(false) after the if closes
                    // whichever group was opened.
                    if (fetchResult.kind == ContentType.text) {
                        composer.startGroup(1969364134);
                        String copyLabel = Strings.get(R.string.ctx_copy, composer);
                        // The copy action is rebuilt only when the context or fetchResult instance
                        // changes; it also captures menuState and the byte 4.
                        boolean copyChanged = composer.changedInstance(context) | composer.changedInstance(fetchResult);
                        Object copyAction = composer.remembered();
                        if (copyChanged || copyAction == empty) {
                            copyAction = new CopyAction(context, fetchResult, menuState, (byte) 4);
                            composer.remember(copyAction);
                        }
                        Buttons.menuItem(copyLabel, false, false, (LazyProvider) copyAction, composer, 0, 6);
                    } else {
                        composer.startGroup(897849071);
                    }
                    composer.end(false);
                    String detailsLabel = Strings.get(R.string.ctx_details, composer);
                    // Only fetchResult is tracked, so the remembered action keeps the detailsState
                    // and menuState it was built with while changedInstance(fetchResult) reports
                    // no change. The same holds for the delete actions below.
                    boolean detailsChanged = composer.changedInstance(fetchResult);
                    Object detailsAction = composer.remembered();
                    if (detailsChanged || detailsAction == empty) {
                        // MenuAction takes the entry, the state holder for its item and menuState;
                        // the last byte is 0 for details, 1 for delete-for-me and 2 for
                        // delete-for-all.
                        detailsAction = new MenuAction(fetchResult, detailsState, menuState, (byte) 0);
                        composer.remember(detailsAction);
                    }
                    Buttons.menuItem(detailsLabel, false, false, (LazyProvider) detailsAction, composer, 0, 6);
                    String deleteLabel = Strings.get(R.string.ctx_delete_for_me, composer);
                    boolean deleteChanged = composer.changedInstance(fetchResult);
                    Object deleteAction = composer.remembered();
                    if (deleteChanged || deleteAction == empty) {
                        deleteAction = new MenuAction(fetchResult, deleteState, menuState, (byte) 1);
                        composer.remember(deleteAction);
                    }
                    Buttons.menuItem(deleteLabel, false, true, (LazyProvider) deleteAction, composer, 384, 2);
                    // Only outgoing entries get the delete-for-all item. A non-null channelState
                    // selects the ctx_delete_for_all label, and a null one selects
                    // ctx_delete_for_both.
                    if (fetchResult.direction == Direction.outgoing) {
                        composer.startGroup(1969383641);
                        String deleteAllLabel = Strings.get(channelState != null ? R.string.ctx_delete_for_all : R.string.ctx_delete_for_both,
                                composer);
                        boolean deleteAllChanged = composer.changedInstance(fetchResult);
                        Object deleteAllAction = composer.remembered();
                        if (deleteAllChanged || deleteAllAction == empty) {
                            deleteAllAction = new MenuAction(fetchResult, deleteAllState, menuState, (byte) 2);
                            composer.remember(deleteAllAction);
                        }
                        Buttons.menuItem(deleteAllLabel, false, true, (LazyProvider) deleteAllAction, composer, 384, 2);
                    } else {
                        composer.startGroup(897849071);
                    }
                    // Closes either the delete-for-all group or the empty group with the other
                    // key.
                    composer.end(false);
                } else {
                    // Keeps the previous menu output when shouldRun declined.
                    composer.skipToEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
