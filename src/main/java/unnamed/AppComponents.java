/*
 * Builds small UI pieces (clickable texts, chips, text fields, form rows, selection rows, a
 * separator, a dialog, a bottom sheet and a themed wrapper) by driving a Composer directly. Each
 * public composable compares its arguments with the last pass and packs the results into dirty
 * ints. It runs its body only when those bits show a change, and otherwise skips its group. Inside
 * the body it resolves defaulted arguments, reads the shared TextActionTokens through
 * LOCAL_TEXT_ACTION_COLORS, and then emits a layout node or delegates to TextField, FilterChip or
 * a host. It ends by registering a restart block. The alias methods at the bottom convert loose
 * onClick and weight objects before delegating.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Every composable here stores argument i in bits 3i+1 to 3i+3 of its changed or dirty int. A slot
 * value of 2 means equal to the last pass, 4 means changed, and 6 is what the code writes for
 * defaulted arguments and for literals it forwards. The skip masks collect bit 0 plus the 0x2 bit
 * of each slot. Matching the mask minus bit 0 therefore means every slot holds 2 or 6 and bit 0 is
 * clear.
 */
public abstract class AppComponents {
    /**
     * Draws entry.label inside a box that is clickable through a remembered EntryClickHandler
     * built from entry and onClick with tag 0. SettingsRow follows the same steps with tag 1, a
     * 52-high full-width row and size-15 text.
     */
    public static final void ActionText(NavEntry entry, Modifier modifier, LazyProvider onClick, Composer composer, int changed) {
        composer.startRestartGroup(-714466423);
        // The entry slot is compared even when the caller has already filled slot 0, and the
        // result is ORed over the caller's bits.
        int dirty = changed | (composer.changed(entry) ? 4 : 2);
        // The modifier is compared only when the caller left slot 1 (0x30) empty. onClick is
        // always compared by instance and lands in slot 2 as 128 (same) or 256 (changed).
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (composer.changed(modifier) ? 32 : 16) : dirty)
                | (composer.changedInstance(onClick) ? 256 : 128);
        // 0x93 takes bit 0 and the 0x2 bit of slots 0 to 2, and 146 is 0x92. If onClick changed,
        // slot 2 holds 0x100, bit 0x80 is clear, and the second argument becomes true.
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x93) != 146)) {
            TextActionTokens tokens = (TextActionTokens) composer.consume(TextActionTheme.LOCAL_TEXT_ACTION_COLORS);
            // The first remembered slot holds the interaction state. It is EMPTY only on the first
            // pass, when the state is created and remembered, and is reused afterwards. Each
            // rememberedValue call reads the next slot, so these two reads must keep this order on
            // every pass.
            Object rememberedValue = composer.rememberedValue();
            EmptyToken emptyMarker = EmptyMarker.EMPTY;
            InteractionState interactionSource = (InteractionState) (rememberedValue == emptyMarker
                    ? InteractionStates.createAndRemember(composer) : rememberedValue);
            // The handler is rebuilt only when the onClick slot is exactly 256 or the entry slot
            // is exactly 4. Example: entry changed and onClick same gives dirty2 & 0xe == 4, so
            // invalid is 1 and a new EntryClickHandler replaces the stored one. Slot values 2 or 6
            // keep the old handler.
            int invalid = ((dirty2 & 0x380) == 256 ? 1 : 0) | ((dirty2 & 0xe) == 4 ? 1 : 0);
            Object rememberedValue2 = composer.rememberedValue();
            if (invalid != 0 || rememberedValue2 == emptyMarker) {
                rememberedValue2 = new EntryClickHandler(entry, onClick, (byte) 0);
                composer.updateRememberedValue(rememberedValue2);
            }
            // The remembered handler, not onClick itself, goes into the modifier, so a click
            // always sees the entry from the pass that built it.
            Modifier clickable = MediaScrubber.wrapFlowDefault(modifier, interactionSource, false, (LazyProvider) rememberedValue2, 28);
            MeasureRule measurePolicy = BoxLayouts.measureRule(UiConstants.ALIGNMENT_ENTRY, false);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap readable = composer.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(composer, clickable);
            // startReusableNode opens the node group. On a first pass (inserting) a new layout
            // node is created, otherwise the existing node is reused. The four set calls then push
            // the measure policy, locals, key hash and modifier onto that node. Any children
            // emitted before endGroup(true) become its content.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, composer, measurePolicy);
            NodeUpdater.set(UiConstants.SET_LOCALS, composer, readable);
            Integer keyHash = compositeKeyHash;
            NodeUpdater.set(UiConstants.SET_KEY_HASH, composer, keyHash);
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(UiConstants.SET_MODIFIER, composer, materialized);
            String label = entry.label;
            // The text is size 14, and emphasized entries get the strong weight.
            TextStyling textStyle = TextActionTheme.textStyle(14, entry.emphasized ? FontWeightValue.STRONG : FontWeightValue.REGULAR, composer, 0);
            long color2;
            // Highlighted entries use the fixed accent colour, and all others use the theme's
            // content colour.
            if (entry.highlighted) {
                color2 = DesignValues.ACCENT_COLOR;
            } else {
                color2 = tokens.contentColor;
            }
            // Passing 0 as changed leaves every OtuText slot unknown, so OtuText compares its own
            // arguments.
            OtuTextKt.OtuText(label, null, color2, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
            // Closes the node opened by startReusableNode, after its single text child.
            composer.endGroup(true);
        } else {
            // Nothing is emitted, so the node and text from the previous pass stay as they are.
            composer.skipToGroupEnd();
        }
        // The restart block is built from the arguments and the caller's original changed bits,
        // not from dirty2. A restarted pass therefore repeats the comparisons.
        Event2 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.restartBlock = new ActionTextRestart(entry, modifier, onClick, changed);
        }
    }

    /**
     * Wraps a TextField in a full-width box with an outline and a faint background. value,
     * onValueChanged, hint, isPassword and capitalize are forwarded, with slot bits remapped as
     * described at the call.
     */
    public static final void ActionTextField(String value, Function1 onValueChanged, String hint, boolean isPassword, boolean capitalize,
            Composer composer, int changed, int defaults) {
        // getClass throws NullPointerException on a null reference before any group is started, so
        // a null argument never leaves a group open.
        value.getClass();
        onValueChanged.getClass();
        hint.getClass();
        composer.startRestartGroup(1739723643);
        // onValueChanged (slot 1) is never compared. Unless the caller's changed already puts 2 or
        // 6 in slot 1, bit 0x10 stays clear and the test at the shouldExecute call is always true.
        int dirty = (composer.changed(value) ? 4 : 2) | changed | (composer.changed(hint) ? 256 : 128);
        // Defaults bit 8 stands for argument 3 (isPassword), and 0x10 stands for argument 4
        // (capitalize). A defaulted argument gets slot value 6 and is not compared.
        int passwordDefault = defaults & 8;
        if (passwordDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(isPassword) ? 2048 : 1024;
        }
        int capitalizeDefault = defaults & 0x10;
        if (capitalizeDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(capitalize) ? 16384 : 8192;
        }
        // 0x2493 takes bit 0 and the 0x2 bit of slots 0 to 4, and 9362 is 0x2492.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Defaults are substituted only inside the executed branch. A skipped pass passes the
            // raw arguments to the restart block, and the defaults bits that travel with them make
            // the next pass redo the substitution.
            if (passwordDefault != 0) {
                isPassword = false;
            }
            if (capitalizeDefault != 0) {
                capitalize = false;
            }
            TextActionTokens tokens = (TextActionTokens) composer.consume(TextActionTheme.LOCAL_TEXT_ACTION_COLORS);
            FillElement fillWidth = SizeModifiers.FILL_WIDTH;
            // The chain is built inside out: an outline with SURFACE_SHAPE on the full-width
            // element, then a background at 40% alpha of the outline colour, then 8 units of
            // padding on all sides.
            Modifier bordered = BackgroundModifiers.outline(fillWidth, DesignValues.SURFACE_SHAPE, ShapeValues.ROUNDED);
            Modifier modifier = PaddingModifiers.padAll(
                    BackgroundModifiers.background(ColorUtils.withAlpha(0.4F, tokens.outlineColor()), bordered), 8.0F);
            MeasureRule measurePolicy = BoxLayouts.measureRule(UiConstants.ALIGNMENT_FIELD, false);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap readable = composer.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            // This is the same node emission sequence as in ActionText. The TextField becomes the
            // node's only child, and endGroup(true) closes it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, composer, measurePolicy);
            NodeUpdater.set(UiConstants.SET_LOCALS, composer, readable);
            Integer keyHash = compositeKeyHash;
            NodeUpdater.set(UiConstants.SET_KEY_HASH, composer, keyHash);
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(UiConstants.SET_MODIFIER, composer, materialized);
            // This remaps slots into TextField's layout. Slot 0 stays in place. 0xd80 marks slots
            // 2 and 3 (fillWidth, 13) as 6; slot 1 is left 0 so TextField compares onValueChanged
            // itself. isPassword moves from slot 3 to 4 (<<
            // 3), hint from slot 2 to 5 (<< 9), and capitalize from slot 4 to 8 (<< 12). The
            // defaults mask 3776 (0xEC0) sets 0x40, 0x80, 0x200, 0x400 and 0x800, so the passed
            // false and 0 become singleLine true and maxLines 1, imeAction becomes 1, and the IME
            // handler and description become null.
            TextField(value, onValueChanged, fillWidth, 13, isPassword, hint, false, 0, capitalize, 0, null, null, composer,
                    dirty & 0xe | 0xd80 | dirty << 3 & 0xe000 | dirty << 9 & 0x70000 | dirty << 12 & 0xe000000, 0, 3776);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        Event2 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // After an executed pass, isPassword and capitalize here are the resolved values
            // (false when defaulted). The unchanged defaults bits make a restart apply the same
            // substitution again.
            endRestartGroup.restartBlock = new ActionTextFieldRestart(value, onValueChanged, hint, isPassword, capitalize, changed, defaults);
        }
    }

    /**
     * Shows label behind a back marker as a FilterChip in the theme's content colour, with "Back"
     * as its content description.
     */
    public static final void BackRow(String label, LazyProvider onBack, Composer composer, int changed) {
        label.getClass();
        onBack.getClass();
        composer.startRestartGroup(-848659368);
        // label sits in slot 0 and onBack in slot 1. The skip mask 0x13 covers bit 0 and both
        // slots.
        int dirty = (composer.changed(label) ? 4 : 2) | changed | (composer.changedInstance(onBack) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // backLabel is a new string on every pass, so slot 0 of the FilterChip call is left 0
            // and FilterChip compares the text itself.
            String backLabel = "‹ " + label;
            // dirty << 21 & 0xe000000 moves onBack's slot 1 (bits 4 to 6) to bits 25 to 27, which
            // is FilterChip's onClick slot 8. 0x30 marks the literal 13 in slot 1 as 6, and
            // 0xc00000 does the same for "Back" in slot 7. Defaults 108 is 0x4 | 0x8 | 0x20 |
            // 0x40, so the null modifier, null weight and both false flags become EmptyModifier,
            // REGULAR, enabled true and singleLine false.
            FilterChip(
                    backLabel,
                    13,
                    null,
                    null,
                    ((TextActionTokens) composer.consume(TextActionTheme.LOCAL_TEXT_ACTION_COLORS)).contentColor,
                    false,
                    false,
                    "Back",
                    onBack,
                    composer,
                    dirty << 21 & 0xe000000 | 0xc00030,
                    108
            );
        } else {
            composer.skipToGroupEnd();
        }
        Event2 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.restartBlock = new SwitchRestartLambda((byte) 21, changed, label, onBack);
        }
    }

    /**
     * Renders text with the strong weight on a coloured background, with padding, clickable
     * through onClick, and with an optional content description. Defaults bits follow argument
     * order: fontSize 0x4, color 0x8, backgroundColor 0x10, verticalPadding 0x20,
     * horizontalPadding 0x40, enabled 0x80 and contentDescription 0x100. Defaults are resolved
     * between startDefaults and endDefaults.
     */
    public static final void CaptionText(String text, Modifier modifier, int fontSize, long color, long backgroundColor,
            float verticalPadding, float horizontalPadding, boolean enabled, String contentDescription, LazyProvider onClick,
            Composer composer, int changed, int defaults) {
        // A null text or onClick throws NullPointerException before the restart group opens.
        text.getClass();
        onClick.getClass();
        composer.startRestartGroup(2115800914);
        int dirty = (composer.changed(text) ? 4 : 2) | changed;
        // The modifier slot is always set to 6 (0x30) without a comparison, so a change to
        // modifier alone never makes the body run.
        int dirty2 = dirty | 0x30;
        int fontSizeDefault = defaults & 4;
        if (fontSizeDefault != 0) {
            // 0x1b0 is 0x30 | 0x180, marking modifier and fontSize as 6 when fontSize is
            // defaulted.
            dirty2 = dirty | 0x1b0;
        } else if ((changed & 0x180) == 0) {
            dirty2 |= composer.changedInt(fontSize) ? 256 : 128;
        }
        int colorBits;
        // color is compared only when it is not defaulted. A defaulted colour reports 1024 (same)
        // rather than 6, and the defaults block later clears that slot.
        if ((defaults & 8) == 0 && composer.changedLong(color)) {
            colorBits = 2048;
        } else {
            colorBits = 1024;
        }
        int dirty3 = dirty2 | colorBits;
        int backgroundBits;
        if ((defaults & 0x10) == 0 && composer.changedLong(backgroundColor)) {
            backgroundBits = 16384;
        } else {
            backgroundBits = 8192;
        }
        int dirty4 = dirty3 | backgroundBits;
        int verticalDefault = defaults & 0x20;
        if (verticalDefault != 0) {
            dirty4 |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty4 |= composer.changedFloat(verticalPadding) ? 131072 : 65536;
        }
        int horizontalDefault = defaults & 0x40;
        if (horizontalDefault != 0) {
            dirty4 |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty4 |= composer.changedFloat(horizontalPadding) ? 1048576 : 524288;
        }
        int enabledDefault = defaults & 0x80;
        int dirty5;
        if (enabledDefault != 0) {
            dirty5 = dirty4 | 0xc00000;
        } else {
            // enabled is compared without checking whether the caller already filled slot 7.
            dirty5 = dirty4 | (composer.changedBoolean(enabled) ? 8388608 : 4194304);
        }
        int descriptionDefault = defaults & 0x100;
        if (descriptionDefault != 0) {
            dirty5 |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty5 |= composer.changed(contentDescription) ? 67108864 : 33554432;
        }
        // onClick occupies slot 9, bits 28 to 30: 0x20000000 means changed and 0x10000000 means
        // same.
        if ((changed & 0x30000000) == 0) {
            dirty5 |= composer.changedInstance(onClick) ? 536870912 : 268435456;
        }
        Modifier finalModifier;
        String finalDescription;
        // 0x12492493 takes bit 0 and the 0x2 bit of slots 0 to 9, and 306783378 is 0x12492492.
        if (composer.shouldExecute(dirty5 & 1, (dirty5 & 0x12492493) != 306783378)) {
            composer.startDefaults();
            Modifier semanticsModifier = EmptyModifier.INSTANCE;
            // A set bit 0 in changed with still-valid defaults means the defaults were resolved on
            // an earlier pass. The defaults group is then skipped and the arguments are used as
            // given. Slots of defaulted colours are cleared to 0 (0x1c00 is slot 3, 0xe000 is slot
            // 4), so they count as unknown instead of same.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty5 &= ~0x1c00;
                }
                finalModifier = modifier;
                finalDescription = contentDescription;
                dirty5 = (defaults & 0x10) != 0 ? dirty5 & ~0xe000 : dirty5;
            } else {
                // Defaults: size 14, the theme content colour, a 0.12-alpha tint of that colour,
                // 10 vertical and 14 horizontal padding, enabled true and no description. On this
                // path the modifier argument is not read, and the chain starts from EmptyModifier.
                fontSize = fontSizeDefault != 0 ? 14 : fontSize;
                if ((defaults & 8) != 0) {
                    color = ((TextActionTokens) composer.consume(TextActionTheme.LOCAL_TEXT_ACTION_COLORS)).contentColor;
                    dirty5 &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    dirty5 &= ~0xe000;
                    // This must run after the color default above, so a defaulted background is a
                    // faint tint of the resolved content color rather than of the raw color argument.
                    backgroundColor = ColorUtils.withAlpha(0.12F, color);
                }
                if (verticalDefault != 0) {
                    verticalPadding = 10.0F;
                }
                if (horizontalDefault != 0) {
                    horizontalPadding = 14.0F;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (descriptionDefault != 0) {
                    finalDescription = null;
                } else {
                    finalDescription = contentDescription;
                }
                finalModifier = semanticsModifier;
            }
            composer.endDefaults();
            // The resolved fontSize is used with the strong weight in both branches.
            TextStyling textStyle = TextActionTheme.textStyle(fontSize, FontWeightValue.STRONG, composer, 0);
            Object rememberedValue = composer.rememberedValue();
            EmptyToken emptyMarker = EmptyMarker.EMPTY;
            // The first remembered slot holds the interaction state. The resolved enabled flag and
            // onClick are passed along with it.
            Modifier clickable = MediaScrubber.wrapFlowDefault(finalModifier,
                    (InteractionState) (rememberedValue == emptyMarker ? InteractionStates.createAndRemember(composer) : rememberedValue),
                    enabled, onClick, 24);
            // The two branches open replace groups with different keys. Switching between a null
            // and a non-null description therefore never reuses the other branch's remembered
            // slot.
            if (finalDescription != null) {
                composer.startReplaceGroup(1765167226);
                // The semantics lambda is rebuilt only when slot 8 holds exactly 4 (4 << 24). A
                // defaulted description gives 6 and keeps the stored lambda.
                int invalid = (0xe000000 & dirty5) == 67108864 ? 1 : 0;
                Object rememberedValue2 = composer.rememberedValue();
                if (invalid != 0 || rememberedValue2 == emptyMarker) {
                    rememberedValue2 = new StringLambda(finalDescription, (byte) 17);
                    composer.updateRememberedValue(rememberedValue2);
                }
                semanticsModifier = SemanticsModifiers.semantics(semanticsModifier, (Function1) rememberedValue2);
            } else {
                composer.startReplaceGroup(1765168666);
            }
            // Closes whichever replace group was opened just above.
            composer.endGroup(false);
            // The clickable chain is followed by semantics, the background colour, and symmetric
            // padding given horizontal then vertical. In the changed bits, dirty5 & 0xe keeps the
            // text slot. dirty5 >> 3 & 0x380 moves color's slot 3 (bits 10 to 12) to bits 7 to 9,
            // which is OtuText's slot 2 where color is passed. For example, a changed 0x800
            // becomes 0x100.
            OtuTextKt.OtuText(text,
                    PaddingModifiers.padSymmetric(BackgroundModifiers.background(backgroundColor, clickable.then(semanticsModifier)),
                            horizontalPadding, verticalPadding),
                    color, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer,
                    dirty5 & 0xe | dirty5 >> 3 & 0x380, 0, 131064);
        } else {
            // When skipped, the restart block stores the modifier and description exactly as
            // passed.
            composer.skipToGroupEnd();
            finalModifier = modifier;
            finalDescription = contentDescription;
        }
        Event2 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.restartBlock = new CaptionTextRestart(text, finalModifier, fontSize, color, backgroundColor, verticalPadding,
                    horizontalPadding, enabled, finalDescription, onClick, changed, defaults);
        }
    }

    /**
     * Renders clickable single- or multi-line text with its resolved weight and colour, padded and
     * with an optional content description. Defaults bits: modifier 0x4, fontWeight 0x8, color
     * 0x10, enabled 0x20, singleLine 0x40 and contentDescription 0x80. text, fontSize and onClick
     * have no default.
     */
    public static final void FilterChip(String text, int fontSize, Modifier modifier, FontWeightValue fontWeight, long color,
            boolean enabled, boolean singleLine, String contentDescription, LazyProvider onClick, Composer composer, int changed,
            int defaults) {
        text.getClass();
        onClick.getClass();
        composer.startRestartGroup(2085943018);
        int dirty;
        // text and fontSize are compared only when the caller left their slots empty.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(fontSize) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier finalModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int weightDefault = defaults & 8;
        FontWeightValue finalWeight = fontWeight;
        if (weightDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(fontWeight) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // color is compared only when it is not defaulted. A defaulted colour reports 8192
            // (same), and the defaults code later clears slot 4.
            dirty |= (defaults & 0x10) == 0 && composer.changedLong(color) ? 16384 : 8192;
        }
        int enabledDefault = defaults & 0x20;
        if (enabledDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 131072 : 65536;
        }
        int singleLineDefault = defaults & 0x40;
        if (singleLineDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changedBoolean(singleLine) ? 1048576 : 524288;
        }
        int descriptionDefault = defaults & 0x80;
        if (descriptionDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(contentDescription) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 67108864 : 33554432;
        }
        String finalDescription;
        // 0x2492493 takes bit 0 and the 0x2 bit of slots 0 to 8, and 38347922 is 0x2492492.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            composer.startDefaults();
            Modifier semanticsModifier = EmptyModifier.INSTANCE;
            // Defaults already resolved on an earlier pass: the arguments are used as given, and a
            // defaulted colour's slot is cleared to unknown.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x10) == 0) {
                    finalDescription = contentDescription;
                } else {
                    dirty &= ~0xe000;
                    finalDescription = contentDescription;
                }
            } else {
                // Defaults: EmptyModifier, REGULAR weight, the theme content colour, enabled true,
                // singleLine false and no description.
                if (modifierDefault != 0) {
                    finalModifier = semanticsModifier;
                }
                if (weightDefault != 0) {
                    finalWeight = FontWeightValue.REGULAR;
                }
                if ((defaults & 0x10) != 0) {
                    color = ((TextActionTokens) composer.consume(TextActionTheme.LOCAL_TEXT_ACTION_COLORS)).contentColor;
                    dirty &= ~0xe000;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (singleLineDefault != 0) {
                    singleLine = false;
                }
                if (descriptionDefault != 0) {
                    finalDescription = null;
                } else {
                    finalDescription = contentDescription;
                }
            }
            composer.endDefaults();
            // dirty >> 6 moves color's slot 4 (bits 13 to 15) down to bits 7 to 9 for the OtuText
            // call below.
            int shifted = dirty >> 6;
            TextStyling textStyle = TextActionTheme.textStyle(fontSize, finalWeight, composer, 0);
            // singleLine true gives maxLines 1 and softWrap false. Otherwise up to
            // Integer.MAX_VALUE lines are allowed with wrapping.
            int maxLines = singleLine ? 1 : Integer.MAX_VALUE;
            boolean softWrap = !singleLine;
            Object rememberedValue = composer.rememberedValue();
            EmptyToken emptyMarker = EmptyMarker.EMPTY;
            Modifier clickable = MediaScrubber.wrapFlowDefault(finalModifier,
                    (InteractionState) (rememberedValue == emptyMarker ? InteractionStates.createAndRemember(composer) : rememberedValue),
                    enabled, onClick, 24);
            // Separate replace-group keys keep the description and no-description paths from
            // sharing remembered slots.
            if (finalDescription != null) {
                composer.startReplaceGroup(-1158461518);
                // The lambda is rebuilt only when slot 7 (bits 22 to 24) holds exactly 4, which is
                // 8388608.
                int invalid = (dirty & 0x1c00000) == 8388608 ? 1 : 0;
                Object rememberedValue2 = composer.rememberedValue();
                if (invalid != 0 || rememberedValue2 == emptyMarker) {
                    rememberedValue2 = new StringLambda(finalDescription, (byte) 18);
                    composer.updateRememberedValue(rememberedValue2);
                }
                semanticsModifier = SemanticsModifiers.semantics(semanticsModifier, (Function1) rememberedValue2);
            } else {
                composer.startReplaceGroup(-1158460078);
            }
            composer.endGroup(false);
            // Padding is 4 then 6, in the same horizontal-then-vertical order CaptionText uses.
            // shifted & 0x380 places the colour bits in OtuText's slot 2. For example, a changed
            // colour at 0x4000 becomes 0x100.
            OtuTextKt.OtuText(text, PaddingModifiers.padSymmetric(clickable.then(semanticsModifier), 4.0F, 6.0F), color, 0L, 0L, null,
                    0L, 0, softWrap, maxLines, 0, textStyle, composer, dirty & 0xe | shifted & 0x380, 0, 106488);
        } else {
            // finalModifier and finalWeight still hold the arguments they were set to at the
            // start, so a skipped pass restarts with them unchanged.
            composer.skipToGroupEnd();
            finalDescription = contentDescription;
        }
        Event2 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.restartBlock = new FilterChipRestart(text, fontSize, finalModifier, finalWeight, color, enabled, singleLine,
                    finalDescription, onClick, changed, defaults);
        }
    }

    /**
     * Lays out a full-width outlined row holding the title at size 13 and a TextField with weight
     * 1. Defaults bits: modifier 0x8, isPassword 0x10, placeholder 0x40 and imeAction 0x80.
     */
    public static final void FormSection(String title, String value, Function1 onValueChange, Modifier modifier, boolean isPassword,
            int fontSize, String placeholder, int imeAction, Composer composer, int changed, int defaults) {
        title.getClass();
        value.getClass();
        onValueChange.getClass();
        composer.startRestartGroup(597724382);
        // onValueChange (slot 2) is neither compared nor marked. Unless the caller fills slot 2,
        // the skip test is always true.
        int dirty = (composer.changed(title) ? 4 : 2) | changed | (composer.changed(value) ? 32 : 16);
        int modifierDefault = defaults & 8;
        Modifier finalModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        int passwordDefault = defaults & 0x10;
        if (passwordDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(isPassword) ? 16384 : 8192;
        }
        // fontSize's slot 5 is always set to 6 (0x30000) without a comparison.
        int dirty2 = 0x30000 | dirty;
        int placeholderDefault = defaults & 0x40;
        String finalPlaceholder = placeholder;
        if (placeholderDefault != 0) {
            // 0x1b0000 is 0x30000 | 0x180000, marking fontSize and placeholder as 6 when
            // placeholder is defaulted.
            dirty2 = 0x1b0000 | dirty;
        } else if ((0x180000 & changed) == 0) {
            dirty2 |= composer.changed(placeholder) ? 1048576 : 524288;
        }
        int imeActionDefault = defaults & 0x80;
        if (imeActionDefault != 0) {
            dirty2 |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            dirty2 |= composer.changedInt(imeAction) ? 8388608 : 4194304;
        }
        // 0x6000000 puts 6 in slot 8, so the mask's 0x2000000 bit is always set.
        int dirty3 = dirty2 | 0x6000000;
        if (composer.shouldExecute(dirty3 & 1, (dirty3 & 0x2492493) != 38347922)) {
            if (modifierDefault != 0) {
                finalModifier = EmptyModifier.INSTANCE;
            }
            isPassword = passwordDefault != 0 ? false : isPassword;
            finalPlaceholder = placeholderDefault != 0 ? "" : finalPlaceholder;
            // Defaults: EmptyModifier, not a password, an empty placeholder and imeAction 6.
            imeAction = imeActionDefault != 0 ? 6 : imeAction;
            TextActionTokens tokens = (TextActionTokens) composer.consume(TextActionTheme.LOCAL_TEXT_ACTION_COLORS);
            Modifier fillWidth = finalModifier.then(SizeModifiers.FILL_WIDTH);
            // The outline with FIELD_SHAPE is applied to the caller's modifier filled to full
            // width, then 8 units of padding.
            Modifier rowModifier = PaddingModifiers.padAll(BackgroundModifiers.outline(fillWidth, DesignValues.FIELD_SHAPE, ShapeValues.ROUNDED), 8.0F);
            // Children are placed 8 units apart and aligned with ALIGNMENT_VERTICAL.
            RowMeasureRule measurePolicy = RowLayouts.rowMeasureRule(new SpacedArrangement(8.0F, new DefaultAlignment()),
                    UiConstants.ALIGNMENT_VERTICAL, composer, 54);
            // This is the same node emission sequence as in ActionText. The title and the field
            // become the row's children until endGroup(true).
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap readable = composer.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, composer, measurePolicy);
            NodeUpdater.set(UiConstants.SET_LOCALS, composer, readable);
            Integer keyHash = compositeKeyHash;
            NodeUpdater.set(UiConstants.SET_KEY_HASH, composer, keyHash);
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(UiConstants.SET_MODIFIER, composer, materialized);
            // The title uses size 13 with no colour override, and only its slot 0 bits are
            // forwarded.
            OtuTextKt.OtuText(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, TextActionTheme.textStyle(13, null, composer, 2),
                    composer, dirty3 & 0xe, 0, 131070);
            WeightModifier weight = new WeightModifier(1.0F, true);
            int shifted = dirty3 >> 3;
            // shifted & 0x7e moves value and onValueChange (slots 1 and 2) into TextField's slots
            // 0 and 1. 0xc00 marks the literal 13 in slot 3 as 6, and isPassword keeps slot 4.
            // shifted & 0x70000 moves placeholder from slot 6 to slot 5. dirty3 << 6 moves
            // imeAction from slot 7 to slot 9. changed1 6 marks the null onImeAction as 6.
            // Defaults 2496 (0x800 | 0x100 | 0x80 | 0x40) makes singleLine true, maxLines 1,
            // capitalize off and the description null.
            TextField(value, onValueChange, weight, 13, isPassword, finalPlaceholder, false, 0, false, imeAction, null, null, composer,
                    shifted & 0x70000 | (shifted & 0x7e | 0xc00 | dirty3 & 0xe000) | 0x70000000 & dirty3 << 6, 6, 2496);
            composer.endGroup(true);
            // The fontSize argument is not read in the body, and after an executed pass the
            // restart block stores 13.
            fontSize = 13;
        } else {
            composer.skipToGroupEnd();
        }
        Event2 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.restartBlock = new FormSectionRestart(title, value, onValueChange, finalModifier, isPassword, fontSize,
                    finalPlaceholder, imeAction, changed, defaults);
        }
    }

    /**
     * Draws a full-width clickable row with label and, when selected, a check mark after it.
     * Defaults bits: selected 0x2 and highlighted 0x4, both resolving to false.
     */
    public static final void RealtimeMarker(String label, boolean selected, boolean highlighted, LazyProvider onClick, Composer composer,
            int changed, int defaults) {
        label.getClass();
        onClick.getClass();
        composer.startRestartGroup(-1499575674);
        int dirty = (composer.changed(label) ? 4 : 2) | changed;
        int selectedDefault = defaults & 2;
        int dirty2;
        if (selectedDefault != 0) {
            dirty2 = dirty | 0x30;
        } else {
            // selected is compared without checking the caller's slot 1.
            dirty2 = dirty | (composer.changedBoolean(selected) ? 32 : 16);
        }
        int highlightedDefault = defaults & 4;
        if (highlightedDefault != 0) {
            dirty2 |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty2 |= composer.changedBoolean(highlighted) ? 256 : 128;
        }
        // onClick sits in slot 3, bits 10 to 12: 2048 means changed and 1024 means same.
        int dirty3 = dirty2 | (composer.changedInstance(onClick) ? 2048 : 1024);
        // 0x493 takes bit 0 and the 0x2 bit of slots 0 to 3, and 1170 is 0x492.
        if (composer.shouldExecute(dirty3 & 1, (dirty3 & 0x493) != 1170)) {
            if (selectedDefault != 0) {
                selected = false;
            }
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            TextActionTokens tokens = (TextActionTokens) composer.consume(TextActionTheme.LOCAL_TEXT_ACTION_COLORS);
            FillElement fillWidth = SizeModifiers.FILL_WIDTH;
            Object rememberedValue = composer.rememberedValue();
            // The click wrapper, using the first remembered slot for its interaction state, is
            // applied to the full-width element before the Insets(14, 10, 14, 10) padding.
            Modifier rowModifier = PaddingModifiers.padValues(
                    MediaScrubber.wrapFlowDefault(fillWidth,
                            (InteractionState) (rememberedValue == EmptyMarker.EMPTY ? InteractionStates.createAndRemember(composer) : rememberedValue),
                            false, onClick, 28),
                    new Insets(14.0F, 10.0F, 14.0F, 10.0F));
            RowMeasureRule measurePolicy = RowLayouts.rowMeasureRule(Arrangements.START, UiConstants.ALIGNMENT_VERTICAL, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap readable = composer.currentLocals();
            // finalModifier holds the materialized row modifier that is set on the node.
            Modifier finalModifier = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, composer, measurePolicy);
            NodeUpdater.set(UiConstants.SET_LOCALS, composer, readable);
            Integer keyHash = compositeKeyHash;
            NodeUpdater.set(UiConstants.SET_KEY_HASH, composer, keyHash);
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(UiConstants.SET_MODIFIER, composer, finalModifier);

            TextStyling style2 = TextActionTheme.textStyle(13, null, composer, 2);

            long color2;
            // A highlighted row uses the accent colour for the label, and all others use the theme
            // content colour.
            if (highlighted) {
                color2 = DesignValues.ACCENT_COLOR;
            } else {
                color2 = tokens.contentColor;
            }
            OtuTextKt.OtuText(label, null, color2, 0L, 0L, null, 0L, 0, false, 0, 0, style2, composer, dirty3 & 0xe, 0, 131066);

            // The check mark has its own replace group. 54 is 0x36, which marks its constant text
            // and constant modifier (slots 0 and 1) as 6. The unselected branch opens an empty
            // group with another key, so the two paths never swap remembered slots.
            if (selected) {
                composer.startReplaceGroup(-606887808);
                TextStyling style4 = TextActionTheme.textStyle(13, FontWeightValue.STRONG, composer, 0);
                OtuTextKt.OtuText("✓", PaddingModifiers.padSides(EmptyModifier.INSTANCE, 16.0F, 0.0F, 0.0F, 14), 0L, 0L, 0L, null, 0L, 0,
                        false, 0, 0, style4, composer, 54, 0, 131068);
            } else {
                composer.startReplaceGroup(-623650376);
            }
            // The first endGroup closes the replace group, and the second closes the row node.
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        Event2 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Receives selected and highlighted as resolved in the executed branch, plus the
            // original defaults bits.
            endRestartGroup.restartBlock = new RealtimeMarkerRestart(label, selected, highlighted, onClick, changed, defaults);
        }
    }

    /**
     * Full-width row 52 high whose text is navEntry.label at size 15. Clicks go through a
     * remembered EntryClickHandler tagged 1 that wraps navEntry and onClick.
     */
    public static final void SettingsRow(NavEntry navEntry, LazyProvider onClick, Composer composer, int changed) {
        composer.startRestartGroup(522731467);
        // navEntry is slot 0 and onClick slot 1. Both are compared whatever the caller passed, and
        // the results are ORed over changed.
        int dirty = changed | (composer.changed(navEntry) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            TextActionTokens tokens = (TextActionTokens) composer.consume(TextActionTheme.LOCAL_TEXT_ACTION_COLORS);
            Modifier rowHeight = SizeModifiers.withHeight(SizeModifiers.FILL_WIDTH, 52.0F, 1);

            Object rememberedValue = composer.rememberedValue();
            EmptyToken emptyMarker = EmptyMarker.EMPTY;
            InteractionState interactionSource = (InteractionState) (rememberedValue == emptyMarker
                    ? InteractionStates.createAndRemember(composer) : rememberedValue);
            // The handler is rebuilt only when onClick reports exactly 32 or navEntry reports
            // exactly 4. For example, a new onClick instance gives 0x20 in dirty & 0x70, so
            // invalid becomes 1.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
            Object rememberedValue2 = composer.rememberedValue();
            if (invalid != 0 || rememberedValue2 == emptyMarker) {
                rememberedValue2 = new EntryClickHandler(navEntry, onClick, (byte) 1);
                composer.updateRememberedValue(rememberedValue2);
            }
            Modifier clickable = MediaScrubber.wrapFlowDefault(rowHeight, interactionSource, false, (LazyProvider) rememberedValue2, 28);

            MeasureRule measurePolicy = BoxLayouts.measureRule(UiConstants.ALIGNMENT_ENTRY, false);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap readable = composer.currentLocals();
            Modifier modifier = ModifierMaterializer.materialize(composer, clickable);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, composer, measurePolicy);
            NodeUpdater.set(UiConstants.SET_LOCALS, composer, readable);
            Integer keyHash = compositeKeyHash;
            NodeUpdater.set(UiConstants.SET_KEY_HASH, composer, keyHash);
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(UiConstants.SET_MODIFIER, composer, modifier);

            String label = navEntry.label;
            // Emphasized entries get the strong weight, and others the regular weight.
            TextStyling textStyle = TextActionTheme.textStyle(15, navEntry.emphasized ? FontWeightValue.STRONG : FontWeightValue.REGULAR, composer, 0);
            long color2;
            if (navEntry.highlighted) {
                color2 = DesignValues.ACCENT_COLOR;
            } else {
                color2 = tokens.contentColor;
            }
            OtuTextKt.OtuText(label, null, color2, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        Event2 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.restartBlock = new SwitchRestartLambda((byte) 22, changed, navEntry, onClick);
        }
    }

    /**
     * Shows a dialog whose content lambda captures the tokens, options, title, currentValue, the
     * resolved trailing content and onDismiss. onDismiss is also passed to the host. Defaults bit
     * 0x10 replaces trailingContent with DefaultContent.DEFAULT_TRAILING.
     */
    public static final void SettingsSelectionScreen(String title, String currentValue, List options, LazyProvider onDismiss,
            Function3 trailingContent, Composer composer, int changed, int defaults) {
        title.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(377138038);
        int dirty = (composer.changed(title) ? 4 : 2) | changed;
        // currentValue is compared only when the caller left slot 1 empty, while options is always
        // compared by instance in slot 2. onDismiss (slot 3) is never compared or marked, so the
        // 0x2493 test passes only if the caller supplies slot 3.
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (composer.changed(currentValue) ? 32 : 16) : dirty)
                | (composer.changedInstance(options) ? 256 : 128);
        int trailingDefault = defaults & 0x10;
        Function3 finalTrailing = trailingContent;
        if (trailingDefault != 0) {
            dirty2 |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty2 |= composer.changedInstance(trailingContent) ? 16384 : 8192;
        }
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x2493) != 9362)) {
            Function3 trailing = trailingDefault != 0 ? DefaultContent.DEFAULT_TRAILING : finalTrailing;
            TextActionTokens tokens = (TextActionTokens) composer.consume(TextActionTheme.LOCAL_TEXT_ACTION_COLORS);
            // 438 is 0x1B6, which gives 6 to slots 0, 1 and 2 of the host call. The content lambda
            // is remembered under a fixed key.
            DialogHost.show(onDismiss, new DialogConfig(224, false, false, true),
                    ComposableLambdas.remember(-2143224883, new SelectionScreenContent(tokens, options, title, currentValue, trailing, onDismiss), composer),
                    composer, 438);
            // The restart block receives the resolved trailing content after an executed pass, and
            // the argument after a skipped one.
            finalTrailing = trailing;
        } else {
            composer.skipToGroupEnd();
        }
        Event2 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.restartBlock = new SelectionScreenRestart(title, currentValue, options, onDismiss, finalTrailing, changed, defaults);
        }
    }

    /**
     * Shows a bottom sheet with SURFACE_SHAPE and the theme content colour. Its remembered content
     * lambda captures the tokens, options, title, currentValue and onDismiss.
     */
    public static final void SettingsSelectionSheet(String title, String currentValue, List options, LazyProvider onDismiss,
            Composer composer, int changed) {
        title.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(-2136673363);
        // title, currentValue and options fill slots 0 to 2. onDismiss in slot 3 is left to the
        // caller's bits, which the 0x493 test reads.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(currentValue) ? 32 : 16)
                | (composer.changedInstance(options) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            TextActionTokens tokens = (TextActionTokens) composer.consume(TextActionTheme.LOCAL_TEXT_ACTION_COLORS);
            // The sheet state is remembered, so it survives recomposition.
            SheetState sheetState = BottomSheets.rememberState(composer, 6, 2);
            BottomSheets.show(onDismiss, null, sheetState, 0.0F, false, null, DesignValues.SURFACE_SHAPE, tokens.contentColor, 0L,
                    null, null, null,
                    ComposableLambdas.remember(591175695, new ChatSettingsContent(tokens, options, title, currentValue, onDismiss), composer),
                    composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        Event2 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.restartBlock = new DispatchFunction(title, currentValue, options, onDismiss, changed, (byte) 4);
        }
    }

    /**
     * Draws a separator whose colour is the theme outline colour, faded by thickness. Defaults
     * bits: thickness 0x1 (resolves to 1.0) and modifier 0x2 (resolves to EmptyModifier).
     */
    public static final void ShadowSeparator(float thickness, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1700287190);
        int thicknessDefault = defaults & 1;
        int dirty;
        if (thicknessDefault != 0) {
            // A defaulted thickness puts 6 in slot 0 and skips the comparison.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changedFloat(thickness) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (thicknessDefault != 0) {
                thickness = 1.0F;
            }
            if (modifierDefault != 0) {
                modifier = EmptyModifier.INSTANCE;
            }
            Modifier finalModifier = modifier;
            TextActionTokens tokens = (TextActionTokens) composer.consume(TextActionTheme.LOCAL_TEXT_ACTION_COLORS);
            // thickness scales only the alpha: the default 1.0 gives 0.55, and 0.5 gives 0.275.
            // The size passed to drawShadow stays fixed at 1.0.
            long color = ColorUtils.withAlpha(0.55F * thickness, tokens.outlineColor());
            // dirty >> 3 & 0xe moves the modifier's slot 1 into drawShadow's slot 0. 0x30 marks
            // the literal 1.0 in slot 1 as 6, and the colour slot is left 0.
            ComposeHelpers2.drawShadow(finalModifier, 1.0F, color, composer, dirty >> 3 & 0xe | 0x30);
            modifier = finalModifier;
        } else {
            composer.skipToGroupEnd();
        }
        Event2 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.restartBlock = new ShadowSeparatorRestart(thickness, modifier, changed, defaults);
        }
    }

    /**
     * Builds the text field that the other composables forward to, on top of
     * TextFieldCore.basicTextField. Its twelve arguments need two words: changed holds slots 0 to
     * 9, and changed1 holds onImeAction as slot 0 and contentDescription as slot 1. Defaults bits
     * run from 0x10 (isPassword) to 0x800 (contentDescription), one per argument from index 4 up.
     */
    public static final void TextField(String text, Function1 onValueChanged, Modifier modifier, int fontSize, boolean isPassword,
            String placeholder, boolean singleLine, int maxLines, boolean capitalize, int imeAction, LazyProvider onImeAction,
            String contentDescription, Composer composer, int changed, int changed1, int defaults) {
        // A null text or onValueChanged throws NullPointerException before the restart group
        // opens.
        text.getClass();
        onValueChanged.getClass();
        composer.startRestartGroup(1743437481);
        int dirty;
        // text, onValueChanged, modifier and fontSize have no defaults bit. Each is compared only
        // when the caller left its slot empty.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onValueChanged) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInt(fontSize) ? 2048 : 1024;
        }
        int passwordDefault = defaults & 0x10;
        if (passwordDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(isPassword) ? 16384 : 8192;
        }
        int placeholderDefault = defaults & 0x20;
        String finalPlaceholder = placeholder;
        if (placeholderDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(placeholder) ? 131072 : 65536;
        }
        int singleLineDefault = defaults & 0x40;
        if (singleLineDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changedBoolean(singleLine) ? 1048576 : 524288;
        }
        int maxLinesDefault = defaults & 0x80;
        if (maxLinesDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInt(maxLines) ? 8388608 : 4194304;
        }
        int capitalizeDefault = defaults & 0x100;
        if (capitalizeDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedBoolean(capitalize) ? 67108864 : 33554432;
        }
        int imeActionDefault = defaults & 0x200;
        if (imeActionDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInt(imeAction) ? 536870912 : 268435456;
        }
        int imeHandlerDefault = defaults & 0x400;
        int dirty1;
        if (imeHandlerDefault != 0) {
            // The second word uses the same slot layout: a defaulted onImeAction is 6, and a
            // compared one is 4 or 2.
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(onImeAction) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int descriptionDefault = defaults & 0x800;
        if (descriptionDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(contentDescription) ? 32 : 16;
        }
        int capitalizeFlag;
        LazyProvider finalImeAction;
        String finalDescription;
        // The body runs if either word shows a change. 0x13 checks onImeAction and
        // contentDescription in changed1.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            // Defaults: not a password, an empty placeholder, singleLine true, maxLines 1,
            // capitalize off (0), imeAction 1, no IME handler and no description.
            if (passwordDefault != 0) {
                isPassword = false;
            }
            if (placeholderDefault != 0) {
                finalPlaceholder = "";
            }
            if (singleLineDefault != 0) {
                singleLine = true;
            }
            maxLines = maxLinesDefault != 0 ? 1 : maxLines;
            // capitalize becomes the int flag 0 or 1 that KeyboardConfig takes.
            if (capitalizeDefault != 0) {
                capitalizeFlag = 0;
            } else {
                capitalizeFlag = capitalize ? 1 : 0;
            }
            if (imeActionDefault != 0) {
                imeAction = 1;
            }
            if (imeHandlerDefault != 0) {
                finalImeAction = null;
            } else {
                finalImeAction = onImeAction;
            }
            if (descriptionDefault != 0) {
                finalDescription = null;
            } else {
                finalDescription = contentDescription;
            }
            TextActionTokens tokens = (TextActionTokens) composer.consume(TextActionTheme.LOCAL_TEXT_ACTION_COLORS);
            Object rememberedValue = composer.rememberedValue();
            EmptyToken emptyMarker = EmptyMarker.EMPTY;
            // This semantics lambda is created on the first pass and never replaced, since no
            // dirty bit invalidates it.
            if (rememberedValue == emptyMarker) {
                rememberedValue = new FieldSemanticsLambda((byte) 16);
                composer.updateRememberedValue(rememberedValue);
            }
            Modifier fieldModifier = SemanticsModifiers.semantics(modifier, (Function1) rememberedValue);
            Modifier descriptionModifier = EmptyModifier.INSTANCE;
            if (finalDescription != null) {
                composer.startReplaceGroup(406232227);
                // The description lambda is rebuilt only when contentDescription's slot 1 in
                // changed1 holds exactly 4 (32).
                int invalid = (dirty1 & 0x70) == 32 ? 1 : 0;
                Object rememberedValue2 = composer.rememberedValue();
                if (invalid != 0 || rememberedValue2 == emptyMarker) {
                    rememberedValue2 = new StringLambda(finalDescription, (byte) 16);
                    composer.updateRememberedValue(rememberedValue2);
                }
                descriptionModifier = SemanticsModifiers.semantics(descriptionModifier, (Function1) rememberedValue2);
            } else {
                composer.startReplaceGroup(406234225);
            }
            composer.endGroup(false);
            Modifier combinedModifier = fieldModifier.then(descriptionModifier);
            // The theme text style at fontSize is copied with the content colour, and the cursor
            // brush uses the same colour.
            TextStyling textStyle = TextStyling.copy(TextActionTheme.textStyle(fontSize, null, composer, 2), tokens.contentColor, 0L, null,
                    null, 0L, 0L, null, null, 16777214);
            SolidBrush cursorBrush = new SolidBrush(tokens.contentColor);
            // A password field shows its text through SensitiveCueVisualTransformation, and other
            // fields use TextTransforms.NONE.
            TextTransform visualTransformation = isPassword ? new SensitiveCueVisualTransformation() : TextTransforms.NONE;
            // isPassword switches the second KeyboardConfig code between 7 and 1. The capitalize
            // flag and imeAction fill the first and third codes.
            KeyboardConfig keyboardOptions = new KeyboardConfig(capitalizeFlag, isPassword ? 7 : 1, imeAction, 112);
            // Both IME handlers wrap finalImeAction with tags 3 and 4, and they are rebuilt only
            // when onImeAction's slot is exactly 4. With a defaulted handler (slot 6), the
            // wrappers made on the first pass are kept.
            int imeHandlerBits = dirty1 & 0xe;
            int invalidFirst = imeHandlerBits == 4 ? 1 : 0;
            Object rememberedValue3 = composer.rememberedValue();
            if (invalidFirst != 0 || rememberedValue3 == emptyMarker) {
                rememberedValue3 = new ImeActionLambda(finalImeAction, (byte) 3);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function1 firstAction = (Function1) rememberedValue3;
            int invalidSecond = imeHandlerBits == 4 ? 1 : 0;
            Object rememberedValue4 = composer.rememberedValue();
            if (invalidSecond != 0 || rememberedValue4 == emptyMarker) {
                rememberedValue4 = new ImeActionLambda(finalImeAction, (byte) 4);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function1 secondAction = (Function1) rememberedValue4;
            KeyboardHandlers keyboardActions = new KeyboardHandlers(firstAction, secondAction, 60);
            // The placeholder content is a remembered composable lambda that captures the current
            // text, placeholder, fontSize and tokens.
            ContentBlock placeholderContent = ComposableLambdas.remember(-226476340,
                    new TextFieldPlaceholder(text, finalPlaceholder, fontSize, tokens), composer);
            // dirty & 0x7e forwards the text and onValueChanged slot bits unchanged.
            int shifted = dirty << 6;
            TextFieldCore.basicTextField(text, onValueChanged, combinedModifier, false, textStyle, keyboardOptions, keyboardActions,
                    singleLine, maxLines, 0, visualTransformation, null, cursorBrush, placeholderContent, composer,
                    dirty & 0x7e | 0xe000000 & shifted | shifted & 0x70000000);
        } else {
            // A skipped pass restarts with the raw arguments. capitalizeFlag is derived from the
            // argument only so that the restart can turn it back into a boolean.
            composer.skipToGroupEnd();
            capitalizeFlag = capitalize ? 1 : 0;
            finalImeAction = onImeAction;
            finalDescription = contentDescription;
        }
        Event2 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.restartBlock = new TextFieldRestart(text, onValueChanged, modifier, fontSize, isPassword, finalPlaceholder,
                    singleLine, maxLines, capitalizeFlag != 0, imeAction, finalImeAction, finalDescription, changed, changed1, defaults);
        }
    }

    /**
     * Provides a copy of the current TextActionTokens to a remembered body that receives content,
     * header and footer. Defaults bits: header 0x2 (DEFAULT_HEADER) and footer 0x4
     * (DEFAULT_FOOTER). content has no slot comparison, only the caller's bits.
     */
    public static final void ThemedContent(ContentBlock content, SlotLambda header, Function3 footer, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(-1705185013);
        int headerDefault = defaults & 2;
        int dirty;
        if (headerDefault != 0) {
            dirty = changed | 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty = (composer.changedInstance(header) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        int footerDefault = defaults & 4;
        if (footerDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(footer) ? 256 : 128;
        }
        // 0x93 takes bit 0 and the 0x2 bit of slots 0 to 2. Because content is never compared, the
        // body runs unless the caller marks slot 0.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (headerDefault != 0) {
                header = DefaultContent.DEFAULT_HEADER;
            }
            if (footerDefault != 0) {
                footer = DefaultContent.DEFAULT_FOOTER;
            }
            androidx.compose.runtime.ProvidableCompositionLocal localTokens = TextActionTheme.LOCAL_TEXT_ACTION_COLORS;
            TextActionTokens tokens = (TextActionTokens) composer.consume(localTokens);
            float scale = tokens.textScale;
            long contentColor = tokens.contentColor;
            boolean darkTheme = tokens.darkTheme;
            // provides a copy of the current tokens with the same scale in both size slots
            LocalProvider.provide(localTokens.provides(new TextActionTokens(contentColor, darkTheme, scale, scale)),
                    ComposableLambdas.remember(1768068555, new ThemedContentBody(tokens, content, header, footer), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        // After an executed pass, header and footer here are the resolved defaults, which the
        // restart block stores with the original defaults bits.
        SlotLambda finalHeader = header;
        Function3 finalFooter = footer;
        Event2 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.restartBlock = new ThemedContentRestart(content, finalHeader, finalFooter, changed, defaults);
        }
    }

    // The names other screens call these composables by.

    /** A text button (FilterChip); weight is any of the weight types the screens pass, onClick a LazyProvider or Function0. */
    public static void textButton(String text, int fontSize, Modifier modifier, Object weight, long color, boolean enabled,
            boolean singleLine, String contentDescription, Object onClick, Composer composer, int changed, int defaults) {
        // changed and defaults are passed through untouched, so callers must encode them in
        // FilterChip's layout: text slot 0, fontSize 1, modifier 2, weight 3, color 4, and
        // defaults 0x4 to 0x80 from modifier on.
        FilterChip(text, fontSize, modifier, weightOf(weight), color, enabled, singleLine, contentDescription, providerOf(onClick),
                composer, changed, defaults);
    }

    /**
     * Forwards every argument unchanged to textButton, so it has the same bit rules.
     */
    public static void actionButton(String text, int fontSize, Modifier modifier, Object weight, long color, boolean enabled,
            boolean singleLine, String contentDescription, Object onClick, Composer composer, int changed, int defaults) {
        textButton(text, fontSize, modifier, weight, color, enabled, singleLine, contentDescription, onClick, composer, changed, defaults);
    }

    /**
     * Despite sharing CaptionText's name, this overload takes FilterChip's argument order. It
     * renders a FilterChip, not the padded background text of the other CaptionText, and overload
     * resolution picks it by its argument types.
     */
    public static void CaptionText(String text, int fontSize, Modifier modifier, Object weight, long color, boolean enabled,
            boolean singleLine, String contentDescription, Object onClick, Composer composer, int changed, int defaults) {
        textButton(text, fontSize, modifier, weight, color, enabled, singleLine, contentDescription, onClick, composer, changed, defaults);
    }

    /** A separator line (ShadowSeparator). */
    public static void divider(float thickness, Modifier modifier, Composer composer, int changed, int defaults) {
        // The bits follow ShadowSeparator's layout: thickness slot 0 and modifier slot 1, with
        // defaults 0x1 and 0x2.
        ShadowSeparator(thickness, modifier, composer, changed, defaults);
    }

    /** A selectable row (RealtimeMarker). */
    public static void CheckItem(String label, boolean selected, boolean highlighted, Object onClick, Composer composer, int changed,
            int defaults) {
        // onClick is converted by providerOf, while changed and defaults keep RealtimeMarker's
        // layout.
        RealtimeMarker(label, selected, highlighted, providerOf(onClick), composer, changed, defaults);
    }

    public static void choiceRow(String label, boolean selected, boolean highlighted, Object onClick, Composer composer, int changed,
            int defaults) {
        // Forwards every argument unchanged to CheckItem.
        CheckItem(label, selected, highlighted, onClick, composer, changed, defaults);
    }

    /** A settings list row (SettingsRow). */
    public static void itemRow(NavEntry entry, Object onClick, Composer composer, int changed) {
        // onClick is converted by providerOf, and changed is passed through in SettingsRow's
        // layout.
        SettingsRow(entry, providerOf(onClick), composer, changed);
    }

    /** A selection sheet (SettingsSelectionSheet). */
    public static void BottomSheet(String title, String currentValue, List options, LazyProvider onDismiss, Composer composer, int changed) {
        // Unlike the other aliases, this one takes onDismiss as a LazyProvider and does no
        // conversion.
        SettingsSelectionSheet(title, currentValue, options, onDismiss, composer, changed);
    }

    /**
     * null and LazyProvider values are returned as they are. Any other object is cast to
     * Function0, so any other type throws ClassCastException. The returned provider calls
     * action.invoke each time it runs.
     */
    private static LazyProvider providerOf(Object onClick) {
        if (onClick == null || onClick instanceof LazyProvider) {
            return (LazyProvider) onClick;
        }
        kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) onClick;
        return action::invoke;
    }

    /**
     * Checks run in order: null or FontWeightValue is returned as is, TextColor goes through
     * FontWeightValue.of, and FontWeights, TextWeight and AppStyles are wrapped by their weight
     * field. Anything else becomes REGULAR. A null stays null, so FilterChip uses a null weight
     * unless defaults bit 0x8 is set.
     */
    private static FontWeightValue weightOf(Object weight) {
        if (weight == null || weight instanceof FontWeightValue) {
            return (FontWeightValue) weight;
        }
        if (weight instanceof TextColor) {
            return FontWeightValue.of((TextColor) weight);
        }
        if (weight instanceof FontWeights) {
            return new FontWeightValue(((FontWeights) weight).weight);
        }
        if (weight instanceof TextWeight) {
            return new FontWeightValue(((TextWeight) weight).weight);
        }
        if (weight instanceof AppStyles) {
            return new FontWeightValue(((AppStyles) weight).weight);
        }
        return FontWeightValue.REGULAR;
    }

    /**
     * The identity check covers two nulls and the same object. If a is null and b is not, the
     * result is false. Otherwise a.equals(b) decides.
     */
    public static boolean nullSafeEquals(Object a, Object b) {
        if (a == b) {
            return true;
        }
        return a != null && a.equals(b);
    }
}
