/*
 * Composable body run inside a column scope, taking the untyped scope, composer and change flags.
 * It opens a padded column, then a header row with a close button, then a height-capped lazy list
 * whose item lambda is remembered until its inputs change. When showPolicy is set it adds a flow
 * row of TTL controls, and for admins it adds two dropdown rows, rename and burn buttons, and a
 * note. The MutableLiveState fields hold menu and dialog flags: StateToggle callbacks created here
 * act on them, and the option lambdas receive them as well. All nodes opened here must be closed
 * by matching end calls in the same order.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import com.dranenor.app.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Members sheet: a header row, the member list, add-member and leave buttons while the group can be
 * managed, and admin-only controls for screenshot policy, burn default, rename and burn.
 */
public final class MembersSheetContent implements Lambda3 {
    public final List members;
    public final RealBackend chatState;
    public final ChannelState group;
    public final ThemePalette palette;
    /**
     * Passed only into the member list content.
     */
    public final StateValue policyState;
    public final List adminIds;
    /**
     * Handed to MemberListContent; invoke never calls it directly.
     */
    public final Function1 onDismiss;
    public final boolean isAdmin;
    public final CoroutineScope coroutineScope;
    /**
     * Shared by the member list and by both dropdown option lambdas.
     */
    public final Function1 onSelectAction;
    /**
     * When false, an empty keyed group takes the place of the TTL flow row.
     */
    public final boolean showPolicy;
    public final Function0 closeAction;
    /**
     * Passed, together with ttlDuration, to the section lambda shown when showPolicy is true.
     */
    public final MutableLiveState ttlState;
    public final MutableLiveState ttlDuration;
    /**
     * Its Boolean value is the open flag of the screenshot-policy dropdown. The toggles of kind 5
     * (button) and kind 6 (menu dismiss) act on it, and the policy option lambda receives it too.
     */
    public final MutableLiveState screenshotPolicy;
    /**
     * Its Boolean value is the open flag of the burn-default dropdown. The toggles of kind 7
     * (button) and kind 8 (menu dismiss) act on it, and the duration option lambda receives it.
     */
    public final MutableLiveState burnDefault;
    /**
     * Given, with renameAction and the group, to the rename button's toggle.
     */
    public final MutableLiveState renameName;
    public final MutableLiveState renameAction;
    /**
     * Given to the burn button's toggle, kind 9.
     */
    public final MutableLiveState burnGroupState;

    public MembersSheetContent(List list, RealBackend realBackend, ChannelState channelState, ThemePalette palette,
            MutableLiveState mutableLiveState, List list2, Function1 suspendFunction1, boolean z, CoroutineScope scope,
            Function1 suspendFunction12, boolean z2, Function0 closeAction, MutableLiveState mutableLiveState2,
            MutableLiveState mutableLiveState3, MutableLiveState mutableLiveState4, MutableLiveState mutableLiveState5,
            MutableLiveState mutableLiveState6, MutableLiveState mutableLiveState7, MutableLiveState mutableLiveState8) {
        this.members = list;
        this.chatState = realBackend;
        this.group = channelState;
        this.palette = palette;
        this.policyState = mutableLiveState;
        this.adminIds = list2;
        this.onDismiss = suspendFunction1;
        this.isAdmin = z;
        this.coroutineScope = scope;
        this.onSelectAction = suspendFunction12;
        this.showPolicy = z2;
        this.closeAction = closeAction;
        this.ttlState = mutableLiveState2;
        this.ttlDuration = mutableLiveState3;
        this.screenshotPolicy = mutableLiveState4;
        this.burnDefault = mutableLiveState5;
        this.renameName = mutableLiveState6;
        this.renameAction = mutableLiveState7;
        this.burnGroupState = mutableLiveState8;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The column scope is not read; only the composer and the flags are used.
        ColumnScope columnArea = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // The second argument is false only when masking with 0x11 gives exactly 16, meaning bit 4
        // is set and bit 0 is clear. For example, flags 16 give false and flags 17 give true. When
        // shouldRun refuses, the whole group is skipped.
        if (composer.shouldRun(intValue & 1, (intValue & 0x11) != 16)) {
            FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
            // The outer column fills the width, has 16 of padding and spaces its children 10
            // apart.
            Modifier padded = PaddingModifiers.padding(fillWidth, 16.0F);
            ColumnPolicy columnPolicy = ColumnMeasure.policy(new SpacedBy(10.0F, new DefaultAlignment()), UiDefaults.START, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKey);
            LocalsMap l = composer.currentLocals();
            Modifier e = ModifierMaterializer.materialize(composer, padded);
            NodeFactory.companion.getClass();
            // A new layout node is created while inserting and reused otherwise. Then the measure
            // policy, locals, key hash and modifier are set in that order. Each nested row and box
            // below repeats this sequence and is closed with end(true).
            composer.startNode();
            boolean inserting = composer.inserting;
            kotlin.jvm.functions.Function0 constructor = LayoutNodes.FACTORY;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = UiConstants.SET_MEASURE_POLICY;
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            kotlin.jvm.functions.Function2 setLocals = UiConstants.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, l);
            Integer integer = hashCode;
            kotlin.jvm.functions.Function2 setKey = UiConstants.SET_KEY_HASH;
            NodeUpdater.set(setKey, composer, integer);
            NodeUpdater.finishKeys(composer);
            kotlin.jvm.functions.Function2 setModifier = UiConstants.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, e);
            VerticalAlignment centerVertically = UiDefaults.CENTER_VERTICALLY;
            // The header row centres the title, summary and close button vertically.
            RowPolicy b = RowMeasure.policy(HorizontalArrangements.START, centerVertically, composer, 48);
            int i2 = Long.hashCode(composer.compoundKey);
            LocalsMap l2 = composer.currentLocals();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier e2 = ModifierMaterializer.materialize(composer, emptyModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, b);
            NodeUpdater.set(setLocals, composer, l2);
            ComposeHelpers.setKeyHash(i2, composer, setKey, composer);
            NodeUpdater.set(setModifier, composer, e2);
            FontWeightSpec emphasis = FontWeightSpec.EMPHASIS;
            TextViews.text(StringResources.get(R.string.members_title, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    TextStyles.sized(15, emphasis, composer, 0), composer, 0, 0, 131070);
            // The weighted spacer takes the free width, which pushes the summary and the close
            // button to the right end.
            Spacers.spacer(composer, new WeightModifier(1.0F, true));
            String summary = this.group.summary();
            // Read once here and used much later by the admin burn-default row.
            Long burnTimer = this.group.burnTimer;
            TextStyleSpec captionStyle = TextStyles.sized(12, null, composer, 2);
            TextViews.text(summary, null, ColorTokens.MUTED, 0L, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
            Spacers.spacer(composer, SizeModifiers.width(10.0F));
            SheetButtons.textButton(StringResources.get(R.string.x_close, composer), 13, null, emphasis, this.palette.secondary(),
                    false, false, "Close", this.closeAction, composer, 12586032, 100);
            // Closes the header row; the outer column stays open until the final end(true).
            composer.end(true);
            // The member list fills the width, and its height is limited to between 0 and 300.
            Modifier listModifier = SizeModifiers.heightIn(fillWidth, 0.0F, 300.0F, 1);
            // The remembered MemberListContent is rebuilt on first composition or when any of the
            // ten values it receives changes. The TTL, rename and burn state fields do not
            // invalidate it.
            boolean h = composer.changedInstance(this.members);
            h |= composer.changedInstance(this.chatState);
            h |= composer.changedInstance(this.group);
            h |= composer.changed(this.palette);
            h |= composer.changed(this.policyState);
            h |= composer.changedInstance(this.adminIds);
            h |= composer.changed(this.onDismiss);
            h |= composer.changedBoolean(this.isAdmin);
            h |= composer.changedInstance(this.coroutineScope);
            h |= composer.changed(this.onSelectAction);
            Object O = composer.rememberedValue();
            MarkerValue emptyMarker = EmptyMarker.EMPTY;
            if (h || O == emptyMarker) {
                O = new MemberListContent(this.members, this.chatState, this.group, this.palette, this.adminIds,
                        this.policyState, this.isAdmin, this.coroutineScope, this.onSelectAction, this.onDismiss);
                composer.updateRememberedValue(O);
            }
            LazyLists.column(6, 510, null, null, null, null, (Lambda1) O, composer, null, listModifier, null, false);
            // Each branch opens a group with its own key, and both share the end(false) that
            // follows, so the composer can tell the two shapes apart between runs.
            if (this.showPolicy) {
                composer.startGroup(1698115230);
                // The flow row spaces its items 16 and 6 apart, and its content comes from the
                // section lambda built from the palette and the two TTL states.
                FlowRows.row(null, new SpacedBy(16.0F, new DefaultAlignment()), new SpacedBy(6.0F, new DefaultAlignment()), null, 0, 0,
                        Lambdas.composable(-1621865456, new ComposeSectionLambda(this.palette, this.ttlState, this.ttlDuration), composer),
                        composer, 1573296);
            } else {
                composer.startGroup(1652907186);
            }
            composer.end(false);
            // Admin-only block. Non-admins get the same empty group key that the policy branch
            // uses.
            if (this.isAdmin) {
                composer.startGroup(1698891160);
                // The screenshot-policy row holds a label and a box that anchors the dropdown
                // button and its menu.
                RowPolicy a = RowMeasure.policy(new SpacedBy(8.0F, new DefaultAlignment()), centerVertically, composer, 54);
                int i3 = Long.hashCode(composer.compoundKey);
                LocalsMap l3 = composer.currentLocals();
                Modifier e3 = ModifierMaterializer.materialize(composer, emptyModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, a);
                NodeUpdater.set(setLocals, composer, l3);
                ComposeHelpers.setKeyHash(i3, composer, setKey, composer);
                NodeUpdater.set(setModifier, composer, e3);
                TextStyleSpec policyStyle = TextStyles.sized(12, null, composer, 2);
                TextViews.text(StringResources.get(R.string.members_policy, composer), null, this.palette.secondary(), 0L, 0L, null,
                        0L, 0, false, 0, 0, policyStyle, composer, 0, 0, 131066);
                BoxAlignment topStart = UiDefaults.TOP_START;
                BoxPolicy boxPolicy = BoxMeasure.policy(topStart, false);
                int i4 = Long.hashCode(composer.compoundKey);
                LocalsMap l4 = composer.currentLocals();
                Modifier e4 = ModifierMaterializer.materialize(composer, emptyModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, boxPolicy);
                NodeUpdater.set(setLocals, composer, l4);
                ComposeHelpers.setKeyHash(i4, composer, setKey, composer);
                NodeUpdater.set(setModifier, composer, e4);
                ArrayList arrayList = PatternUtils.PATTERNS;
                String policy = this.group.screenshotPolicy;
                GroupRequest.Companion.getClass();
                // The label of a known policy is shown when the name matches one, otherwise the
                // raw name. A small down-triangle character is appended as a dropdown hint.
                GroupRequest knownPolicy = GroupLookup.findByName(policy);
                String concat = (knownPolicy != null ? knownPolicy.label : policy).concat(" \u25be");
                // Remembered once with no key, so this toggle keeps its first screenshotPolicy
                // reference for as long as this call site lives.
                Object a3 = composer.rememberedValue();
                if (a3 == emptyMarker) {
                    a3 = new StateToggle(this.screenshotPolicy, (byte) 5);
                    composer.updateRememberedValue(a3);
                }
                SheetButtons.textButton(concat, 12, null, null, 0L, false, false, "Screenshot policy", (Lambda0) a3, composer, 113246256, 124);
                // The open flag is read from the state on each run, so flipping it through the
                // toggles shows or hides the menu on the next recomposition.
                boolean policyMenuOpen = (Boolean) this.screenshotPolicy.getValue();
                Object o6 = composer.rememberedValue();
                if (o6 == emptyMarker) {
                    o6 = new StateToggle(this.screenshotPolicy, (byte) 6);
                    composer.updateRememberedValue(o6);
                }
                long surface = ColorTokens.SURFACE;
                // Option entries come from DurationOptionsLambda kind 0, which receives the group,
                // scope, select callback, backend and the screenshotPolicy state.
                DropdownMenus.menu(policyMenuOpen, (Lambda0) o6, null, 0L, null, null, null, surface, 0.0F,
                        Lambdas.composable(-1374111153, new DurationOptionsLambda(this.group, this.coroutineScope, this.onSelectAction,
                                this.chatState, this.screenshotPolicy, (byte) 0), composer), composer, 48);
                // The first end closes the dropdown box and the second closes the policy row,
                // mirroring the two startNode calls.
                composer.end(true);
                composer.end(true);
                // The burn-default row has the same layout as the policy row: a label, then a box
                // holding a button and a menu.
                RowPolicy burnRow = RowMeasure.policy(new SpacedBy(8.0F, new DefaultAlignment()), centerVertically, composer, 54);
                int i5 = Long.hashCode(composer.compoundKey);
                LocalsMap l5 = composer.currentLocals();
                Modifier e5 = ModifierMaterializer.materialize(composer, emptyModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, burnRow);
                NodeUpdater.set(setLocals, composer, l5);
                ComposeHelpers.setKeyHash(i5, composer, setKey, composer);
                NodeUpdater.set(setModifier, composer, e5);
                TextStyleSpec burnStyle = TextStyles.sized(12, null, composer, 2);
                TextViews.text(StringResources.get(R.string.members_burn_default, composer), null, this.palette.secondary(), 0L, 0L,
                        null, 0L, 0, false, 0, 0, burnStyle, composer, 0, 0, 131066);
                BoxPolicy c = BoxMeasure.policy(topStart, false);
                int i6 = Long.hashCode(composer.compoundKey);
                LocalsMap l6 = composer.currentLocals();
                Modifier e6 = ModifierMaterializer.materialize(composer, emptyModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, c);
                NodeUpdater.set(setLocals, composer, l6);
                ComposeHelpers.setKeyHash(i6, composer, setKey, composer);
                NodeUpdater.set(setModifier, composer, e6);
                String string;
                // With a null burnTimer the global-default string is shown. Otherwise 0 is
                // formatted as null and any other value as itself, so 0 becomes format(null) and
                // 3600 becomes format(3600).
                if (burnTimer == null) {
                    // Both branches open and close a keyed group, so the composable string lookup
                    // lives in its own group. The else group is left empty.
                    composer.startGroup(-1844649752);
                    string = StringResources.get(R.string.ttl_global_default, composer);
                    composer.end(false);
                } else {
                    composer.startGroup(-1844647955);
                    composer.end(false);
                    DurationFormatter formatter = DurationFormatter.INSTANCE;
                    string = DurationFormatter.format(burnTimer.longValue() != 0L ? burnTimer : null);
                }
                String concat2 = string + " \u25be";
                Object a5 = composer.rememberedValue();
                if (a5 == emptyMarker) {
                    a5 = new StateToggle(this.burnDefault, (byte) 7);
                    composer.updateRememberedValue(a5);
                }
                SheetButtons.textButton(concat2, 12, null, null, 0L, false, false, "Burn default", (Lambda0) a5, composer, 113246256, 124);
                boolean burnMenuOpen = (Boolean) this.burnDefault.getValue();
                Object o8 = composer.rememberedValue();
                if (o8 == emptyMarker) {
                    o8 = new StateToggle(this.burnDefault, (byte) 8);
                    composer.updateRememberedValue(o8);
                }
                // Options come from DurationOptionsLambda kind 1, which gets the burnDefault state
                // instead of screenshotPolicy.
                DropdownMenus.menu(burnMenuOpen, (Lambda0) o8, null, 0L, null, null, null, surface, 0.0F,
                        Lambdas.composable(-77874120, new DurationOptionsLambda(this.group, this.coroutineScope, this.onSelectAction,
                                this.chatState, this.burnDefault, (byte) 1), composer), composer, 48);
                composer.end(true);
                composer.end(true);
                String f = StringResources.get(R.string.btn_rename_group, composer);
                // Unlike the other toggles, this one is keyed on the group instance. A new group
                // object rebuilds it with fresh references.
                boolean groupChanged = composer.changedInstance(this.group);
                Object a7 = composer.rememberedValue();
                if (groupChanged || a7 == emptyMarker) {
                    a7 = new StateToggle(this.group, this.renameName, this.renameAction, (byte) 3);
                    composer.updateRememberedValue(a7);
                }
                SheetButtons.textButton(f, 13, null, null, 0L, false, true, "Rename group", (Lambda0) a7, composer, 14155824, 60);
                // A divider separates the rename button from the burn button.
                SheetButtons.divider(0.6F, null, composer, 6, 2);
                String burnLabel = StringResources.get(R.string.btn_burn_group, composer);
                long danger = ColorTokens.DANGER;
                Object o10 = composer.rememberedValue();
                if (o10 == emptyMarker) {
                    o10 = new StateToggle(this.burnGroupState, (byte) 9);
                    composer.updateRememberedValue(o10);
                }
                // The burn button uses the danger colour and emphasis weight.
                SheetButtons.textButton(burnLabel, 14, null, emphasis, danger, false, true, "Burn group", (Lambda0) o10, composer, 114822192, 36);
                TextStyleSpec noteStyle = TextStyles.sized(10, null, composer, 2);
                // The note is always shown to admins, below the burn button.
                TextViews.text("honest-client limitation: a member running a modified app could keep a copy, exactly as with delete-for-both.",
                        null, this.palette.secondary(), 0L, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 6, 0, 131066);
            } else {
                composer.startGroup(1652907186);
            }
            composer.end(false);
            // Adds a 12-high spacer, then closes the outer column opened at the start.
            Spacers.spacer(composer, SizeModifiers.height(emptyModifier, 12.0F));
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
