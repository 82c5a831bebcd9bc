/*
 * Implements six composable or callback bodies behind one Function3, chosen by the byte $kind,
 * with three captured objects whose meaning depends on the kind and on which constructor stored
 * them. Kind 0 draws a details panel: a column holding a header row with a title and a close
 * button, then one block per detail item, picked by the item's type. Kinds 2, 3 and 4 draw button
 * pairs or a notices row, and the default kind draws a heading and body text side by side. Each of
 * these composable kinds runs its body only when the composer says it must and otherwise skips to
 * the group end. Kind 1 ignores its arguments and hands a captured element to a channel's
 * undelivered-element handler.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import com.dranenor.app.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposeSectionLambda implements Function3 {
    /**
     * Picks the invoke branch; the typed constructors fix it at 2, 3 or 4, while the generic one
     * accepts any value, and 5 and above all reach the default branch.
     */
    public final byte $kind;
    /**
     * The three Object fields are cast per kind in invoke, so a constructor and the branch it
     * feeds must agree on what each field holds; kind 1, for example, reads a ChannelCore from
     * _this_palette and a ContextHolder from _this_content.
     */
    public final Object _settings_item;
    public final Object _this_content;
    public final Object _this_palette;

    /**
     * Kind 3: the first provider becomes the Settings button action and the second becomes the
     * Notes action.
     */
    public ComposeSectionLambda(ThemePalette palette, LazyProvider provider, LazyProvider provider2) {
        this.$kind = 3;
        this._this_palette = palette;
        this._this_content = provider;
        this._settings_item = provider2;
    }

    /**
     * Kind 2: the first state is given to the Add member action and the second to the Leave group
     * action.
     */
    public ComposeSectionLambda(ThemePalette palette, MutableLiveState state, MutableLiveState state2) {
        this.$kind = 2;
        this._this_palette = palette;
        this._settings_item = state;
        this._this_content = state2;
    }

    /**
     * Stores the arguments as _settings_item, _this_palette, _this_content, in that order; kind 0
     * takes the item list, palette and close action, kind 1 the element, channel and holder, and
     * the default kind the heading, palette and body.
     */
    public ComposeSectionLambda(Object obj, Object obj2, Object obj3, byte b) {
        this.$kind = b;
        this._settings_item = obj;
        this._this_palette = obj2;
        this._this_content = obj3;
    }

    /**
     * Kind 4: the selection callback, the notices list state and the selected index state, all
     * read in invoke.
     */
    public ComposeSectionLambda(LazyProvider provider, MutableLiveState state, StateValue value) {
        this.$kind = 4;
        this._this_content = provider;
        this._settings_item = state;
        this._this_palette = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.$kind;
        // Base modifier on which the spacers, dividers and padding below are built.
        ModifierDefaults modifier = ModifierDefaults.EMPTY;
        // Always false; the branches use it as the alternative in their skip checks.
        boolean z = false;
        UnitValue Unit = UnitValue.INSTANCE;
        switch (b) {
            case 0:
                {
                    kotlin.jvm.functions.Function2 setModifier = UiConstants.SET_MODIFIER;
                    kotlin.jvm.functions.Function2 setKeyHash = UiConstants.SET_KEY_HASH;
                    kotlin.jvm.functions.Function2 setLocals = UiConstants.SET_LOCALS;
                    kotlin.jvm.functions.Function2 setMeasurePolicy = UiConstants.SET_MEASURE_POLICY;
                    Iterable items = (List) this._settings_item;
                    ThemePalette palette = (ThemePalette) this._this_palette;
                    LazyProvider onClose = (LazyProvider) this._this_content;
                    BoxScope boxScope = (BoxScope) obj;
                    Composer composer = (Composer) obj2;
                    int iIntValue = (Integer) obj3;
                    VerticalAlignment rowAlignment = UiStatics.DETAIL_ROW_ALIGNMENT;
                    boxScope.getClass();
                    // Runs the panel only when the composer needs it; otherwise skipToGroupEnd
                    // keeps what was composed before.
                    if (composer.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)) {
                        FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
                        // Full width, shaped with the remembered shape and padded by 16 and 14,
                        // with 3 of spacing between children.
                        Modifier columnModifier = PaddingModifiers.padding(
                                ShapeUtils.apply(fillWidth, ShapeUtils.remember(composer)), 16.0f, 14.0f);
                        ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(new Spacing(3.0f, new SpacingAnchor()),
                                UiStatics.COLUMN_ALIGNMENT, composer, 6);
                        // The key hash, the locals and the materialized modifier are read before
                        // startReusableNode, the order that every node block here follows.
                        int iHashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap locals = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
                        NodeFactory.INSTANCE.getClass();
                        // Opens the column node, which the final end(true) closes; each
                        // startReusableNode needs a matching end(true), or the composer's groups
                        // fall out of step.
                        composer.startReusableNode();
                        boolean inserting = composer.inserting;
                        kotlin.jvm.functions.Function0 constructor = LayoutNodes.FACTORY;
                        // A node is created only on first insertion; on recomposition the existing
                        // node is reused and the setters below update it.
                        if (inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // These setters push the measure policy, locals, key hash and modifier
                        // onto the current node.
                        Setter.set(setMeasurePolicy, composer, columnPolicy);
                        Setter.set(setLocals, composer, locals);
                        NodeKeys.updateKeyHash(iHashCode, composer, setKeyHash, composer);
                        Setter.set(setModifier, composer, materialized);
                        VerticalAlignment headerAlignment = UiStatics.HEADER_ROW_ALIGNMENT;
                        // Header row: the title on the left, a weight-1 spacer filling the gap,
                        // and the close text button at the far end.
                        RowPolicy headerPolicy = RowPolicies.rowPolicy(Arrangements.START, headerAlignment, composer, 48);
                        int iHashCode2 = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap locals2 = composer.currentCompositionLocalMap();
                        Modifier materialized2 = ModifierMaterializer.materialize(composer, fillWidth);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Setter.set(setMeasurePolicy, composer, headerPolicy);
                        Setter.set(setLocals, composer, locals2);
                        NodeKeys.updateKeyHash(iHashCode2, composer, setKeyHash, composer);
                        Setter.set(setModifier, composer, materialized2);
                        String title = StringResources.stringResource(R.string.details_title, composer);
                        TextWeight titleWeight = TextWeight.TITLE;
                        Text.render(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                                TextStyles.style(14, titleWeight, composer, 0), composer, 0, 0, 131070);
                        Spacer.add(composer, new WeightModifier(1.0f, true));
                        String close = StringResources.stringResource(R.string.x_close, composer);
                        long closeColor = palette.contentColor();
                        float scale = palette.scale;
                        // The close button calls the onClose provider captured in _this_content.
                        TextField.TextField(close, 13, null, titleWeight, closeColor, false, false, "Close", onClose,
                                composer, 12586032, 100);
                        // Closes the header row node.
                        composer.end(true);
                        // Wraps the whole item loop in one replace group, which the end(false)
                        // after the loop closes.
                        composer.startReplaceGroup(1411879769);
                        // Each item type gets its own replace group with a distinct key, so when
                        // the item at a position changes type, the composer replaces that block
                        // instead of reusing slots laid out for another type.
                        for (DetailItem item : (Iterable<DetailItem>) items) {
                            if (item instanceof DetailSection) {
                                composer.startReplaceGroup(-774017859);
                                // Section heading: 7 of space above, the title in label weight at
                                // size 12, then 1 of space below.
                                Spacer.add(composer, SizeModifiers.height(modifier, 7.0f));
                                String sectionTitle = ((DetailSection) item).title;
                                TextStyle style = TextStyles.style(12, TextWeight.LABEL, composer, 0);
                                Text.render(sectionTitle, null, palette.contentColor(), 0L, 0L, null, 0L, 0, false, 0, 0,
                                        style, composer, 0, 0, 131066);
                                Spacer.add(composer, SizeModifiers.height(modifier, 1.0f));
                                composer.end(false);
                            } else if (item instanceof DetailRow) {
                                composer.startReplaceGroup(-994790759);
                                FillModifier rowModifier = SizeModifiers.FILL_WIDTH;
                                // Two-column row with 8 of spacing between label and value.
                                RowPolicy rowPolicy = RowPolicies.rowPolicy(new Spacing(8.0f, new SpacingAnchor()),
                                        rowAlignment, composer, 6);
                                int rowHash = Long.hashCode(composer.compoundKeyHash);
                                LocalsMap rowLocals = composer.currentCompositionLocalMap();
                                Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                                NodeFactory.INSTANCE.getClass();
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(constructor);
                                } else {
                                    composer.useNode();
                                }
                                Setter.set(setMeasurePolicy, composer, rowPolicy);
                                Setter.set(setLocals, composer, rowLocals);
                                NodeKeys.updateKeyHash(rowHash, composer, setKeyHash, composer);
                                Setter.set(setModifier, composer, rowMaterialized);
                                DetailRow row = (DetailRow) item;
                                String label = row.label;
                                TextStyle style = TextStyles.style(12, null, composer, 2);
                                long labelColor = palette.contentColor();
                                // The label width scales with the palette: at scale 1.25 it is 88
                                // × 1.25 = 110, and the value then takes all the remaining width
                                // through weight 1.
                                Text.render(label, SizeModifiers.width(88.0f * scale), labelColor, 0L, 0L, null, 0L, 0,
                                        false, 0, 0, style, composer, 0, 0, 131064);
                                String value = row.value;
                                TextStyle style2 = TextStyles.style(12, null, composer, 2);
                                Text.render(value, new WeightModifier(1.0f, true), 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                                        style2, composer, 0, 0, 131068);
                                // The first end closes the row node and the second closes this
                                // item's replace group.
                                composer.end(true);
                                composer.end(false);
                            } else if (item instanceof ColoredDetailRow) {
                                composer.startReplaceGroup(-994775052);
                                // Like a plain row, but padded by 12 and with a label in label
                                // weight whose width is bounded using 76 × scale.
                                Modifier rowModifier = PaddingModifiers.paddingWithDefaults(SizeModifiers.FILL_WIDTH,
                                        12.0f, 0.0f, 0.0f, 14);
                                RowPolicy rowPolicy = RowPolicies.rowPolicy(new Spacing(8.0f, new SpacingAnchor()),
                                        rowAlignment, composer, 6);
                                int rowHash = Long.hashCode(composer.compoundKeyHash);
                                LocalsMap rowLocals = composer.currentCompositionLocalMap();
                                Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                                NodeFactory.INSTANCE.getClass();
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(constructor);
                                } else {
                                    composer.useNode();
                                }
                                Setter.set(setMeasurePolicy, composer, rowPolicy);
                                Setter.set(setLocals, composer, rowLocals);
                                NodeKeys.updateKeyHash(rowHash, composer, setKeyHash, composer);
                                Setter.set(setModifier, composer, rowMaterialized);
                                ColoredDetailRow row = (ColoredDetailRow) item;
                                String label = row.label;
                                TextStyle style = TextStyles.style(12, TextWeight.LABEL, composer, 0);
                                // A colour of 0x336699 becomes 0xFF336699 after the OR with
                                // 0xff000000; a null colour falls back to palette.accentColor.
                                Number color = row.color;
                                // Use the row's own colour (made opaque) when it has one.
                                long labelColor = color != null
                                        ? ColorConversions.fromArgb(color.intValue() | 0xff000000L)
                                        : palette.accentColor;
                                Text.render(label, SizeModifiers.widthIn(modifier, 76.0f * scale, 0.0f, 2), labelColor,
                                        0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131064);
                                String value = row.value;
                                TextStyle style2 = TextStyles.style(12, null, composer, 2);
                                long valueColor = palette.contentColor();
                                // The value is drawn in the palette content colour and fills the
                                // rest of the row.
                                Text.render(value, new WeightModifier(1.0f, true), valueColor, 0L, 0L, null, 0L, 0,
                                        false, 0, 0, style2, composer, 0, 0, 131064);
                                composer.end(true);
                                composer.end(false);
                            } else if (item instanceof DetailWarning) {
                                composer.startReplaceGroup(-772576886);
                                String text = ((DetailWarning) item).text;
                                TextStyle style = TextStyles.style(11, null, composer, 2);
                                // Warnings use the fixed highlight colour at size 11 across the
                                // full width, while notes below use the palette content colour.
                                long highlight = StatusColors.HIGHLIGHT;
                                Text.render(text, SizeModifiers.FILL_WIDTH, highlight, 0L, 0L, null, 0L, 0, false, 0, 0,
                                        style, composer, 48, 0, 131064);
                                composer.end(false);
                            } else if (item instanceof DetailNote) {
                                composer.startReplaceGroup(-772448918);
                                String text = ((DetailNote) item).text;
                                TextStyle style = TextStyles.style(11, null, composer, 2);
                                long noteColor = palette.contentColor();
                                Text.render(text, SizeModifiers.FILL_WIDTH, noteColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                                        style, composer, 48, 0, 131064);
                                composer.end(false);
                            } else {
                                // An item of no known type opens and closes an empty group so that
                                // the groups stay balanced, then calls Unreachable.fail and
                                // returns null instead of Unit.
                                if (!(item instanceof DetailDisclaimer)) {
                                    composer.startReplaceGroup(-994799675);
                                    composer.end(false);
                                    Unreachable.fail();
                                    return null;
                                }
                                composer.startReplaceGroup(-772312673);
                                // Disclaimer block: 10 of space, a 0.4 divider, 8 of space, then
                                // the fixed notice text at size 10.
                                Spacer.add(composer, SizeModifiers.height(modifier, 10.0f));
                                TextField.divider(0.4f, null, composer, 6, 2);
                                Spacer.add(composer, SizeModifiers.height(modifier, 8.0f));
                                TextStyle style = TextStyles.style(10, null, composer, 2);
                                long disclaimerColor = palette.contentColor();
                                Text.render("this cleans the file's hidden fields, not its contents: a name written inside the document, or a face in a photo, is still there.",
                                        SizeModifiers.FILL_WIDTH, disclaimerColor, 0L, 0L, null, 0L, 0, false, 0, 0, style,
                                        composer, 48, 0, 131064);
                                composer.end(false);
                            }
                        }
                        // Ends the loop group; the 16 spacer below still belongs to the column,
                        // which the following end(true) closes.
                        composer.end(false);
                        Spacer.add(composer, SizeModifiers.height(modifier, 16.0f));
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit;
                }
            case 1:
                {
                    ChannelCore channel = (ChannelCore) this._this_palette;
                    ContextHolder holder = (ContextHolder) this._this_content;
                    // Compared by identity with the NO_VALUE marker: only a real element is
                    // passed, together with the holder's context, to the channel's onUndelivered
                    // handler.
                    if (this._settings_item != ChannelMarkers.NO_VALUE) {
                        UndeliveredElements.deliver(channel.onUndelivered, this._settings_item, holder.context);
                    }
                    return Unit;
                }
            case 2:
                {
                    ThemePalette palette = (ThemePalette) this._this_palette;
                    MutableLiveState addState = (MutableLiveState) this._settings_item;
                    MutableLiveState leaveState = (MutableLiveState) this._this_content;
                    HomeScope scope = (HomeScope) obj;
                    Composer composer2 = (Composer) obj2;
                    int iIntValue2 = (Integer) obj3;
                    scope.getClass();
                    // Uses the same skip rule as the other composable kinds.
                    if (composer2.shouldExecute(iIntValue2 & 1, (iIntValue2 & 17) != 16 ? true : z)) {
                        String addLabel = StringResources.stringResource(R.string.btn_add_member, composer2);
                        // rememberedValue returns EMPTY the first time this slot is reached, so
                        // the StateAction is built once and the same instance is reused on later
                        // recompositions; the two remember calls must keep their order, because
                        // slots are matched by position.
                        Object addAction = composer2.rememberedValue();
                        EmptyMarker empty = EmptyValue.EMPTY;
                        if (addAction == empty) {
                            addAction = new StateAction(addState, (byte) 10);
                            composer2.updateRememberedValue(addAction);
                        }
                        // The Add member button uses the default colours, while Leave group is
                        // drawn in the palette content colour.
                        TextField.TextField(addLabel, 13, null, null, 0L, false, true, "Add member",
                                (LazyProvider) addAction, composer2, 114819120, 60);
                        String leaveLabel = StringResources.stringResource(R.string.btn_leave_group, composer2);
                        long leaveColor = palette.contentColor();
                        Object leaveAction = composer2.rememberedValue();
                        if (leaveAction == empty) {
                            leaveAction = new StateAction(leaveState, (byte) 11);
                            composer2.updateRememberedValue(leaveAction);
                        }
                        TextField.TextField(leaveLabel, 13, null, null, leaveColor, false, true, "Leave group",
                                (LazyProvider) leaveAction, composer2, 114819120, 44);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return Unit;
                }
            case 3:
                {
                    ThemePalette palette = (ThemePalette) this._this_palette;
                    WeightScope scope2 = (WeightScope) obj;
                    Composer composer3 = (Composer) obj2;
                    int iIntValue3 = (Integer) obj3;
                    scope2.getClass();
                    if (composer3.shouldExecute(iIntValue3 & 1, (iIntValue3 & 17) != 16 ? true : z)) {
                        // Settings uses the provider in _this_content and Notes the one in
                        // _settings_item, matching the argument order of the kind-3 constructor.
                        TextField.TextField(StringResources.stringResource(R.string.home_cfg, composer3), 13, null, null,
                                palette.contentColor(), false, false, "Settings", (LazyProvider) this._this_content,
                                composer3, 12582960, 108);
                        TextField.TextField(StringResources.stringResource(R.string.home_txt, composer3), 13, null, null,
                                palette.contentColor(), false, false, "Notes", (LazyProvider) this._settings_item,
                                composer3, 12582960, 108);
                    } else {
                        composer3.skipToGroupEnd();
                    }
                    return Unit;
                }
            case 4:
                {
                    LazyProvider onSelect = (LazyProvider) this._this_content;
                    StateValue notices = (MutableLiveState) this._settings_item;
                    StateValue index = (StateValue) this._this_palette;
                    Column column = (Column) obj;
                    Composer composer4 = (Composer) obj2;
                    int iIntValue4 = (Integer) obj3;
                    column.getClass();
                    if (composer4.shouldExecute(iIntValue4 & 1, (iIntValue4 & 17) != 16)) {
                        // Both states are read during composition, so a change to the notices list
                        // or to the selected index recomposes this block; the index is taken from
                        // its Number value.
                        HomeScreenKt.renderNoticesRow((List) notices.getValue(), ((Number) index.getValue()).intValue(),
                                onSelect, composer4, 0);
                        // A 0.3 divider padded by 16 separates the notices row from what follows.
                        TextField.divider(0.3f, PaddingModifiers.paddingWithDefaults(modifier, 16.0f, 0.0f, 0.0f, 14),
                                composer4, 54, 0);
                    } else {
                        composer4.skipToGroupEnd();
                    }
                    return Unit;
                }
            default:
                {
                    String heading = (String) this._settings_item;
                    ThemePalette palette = (ThemePalette) this._this_palette;
                    String body = (String) this._this_content;
                    WeightScope hint = (WeightScope) obj;
                    Composer composer5 = (Composer) obj2;
                    int iQ2 = (Integer) obj3;
                    hint.getClass();
                    // When the caller left the hint's change bits at 0, they are filled from
                    // composer.changed(hint): 4 if the hint changed, 2 if not.
                    if ((iQ2 & 6) == 0) {
                        iQ2 |= composer5.changed(hint) ? 4 : 2;
                    }
                    // Example: caller flags of 0 with an unchanged hint become 2, and 2 & 19 = 2,
                    // which is not 18, so the second argument is true.
                    if (composer5.shouldExecute(iQ2 & 1, (iQ2 & 19) != 18 ? true : z)) {
                        Text.render(heading, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                                TextStyles.style(13, null, composer5, 2), composer5, 0, 0, 131070);
                        // The heading is drawn at size 13, then 8 of space, then the body at size
                        // 11, weighted to take the rest of the row.
                        Spacer.add(composer5, SizeModifiers.width(8.0f));
                        TextStyle bodyStyle = TextStyles.style(11, null, composer5, 2);
                        long bodyColor = palette.contentColor();
                        Text.render(body, hint.weight(modifier, true), bodyColor, 0L, 0L, new ShapeHolder(6), 0L, 0,
                                false, 0, 0, bodyStyle, composer5, 0, 0, 130040);
                    } else {
                        composer5.skipToGroupEnd();
                    }
                    return Unit;
                }
        }
    }
}
