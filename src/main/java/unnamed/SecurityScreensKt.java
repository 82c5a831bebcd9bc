/*
 * Builds a security settings area in Jetpack Compose, written as lowered composable functions that
 * each take a Composer plus changed and defaults bit masks. SecuritySettingsScreen collects the
 * view model's flows, holds dialog and input state in remembered slots, and starts effects that
 * react to outside setting events and scroll to a requested row. It then lays out every settings
 * section row by row and draws one dialog for each open flag. The card composables all lay out
 * through SectionCard, a full-width row followed by a divider, and ChatLinkSection is a separate
 * device-linking panel. Every composable follows one pattern: open a restart group, compute dirty
 * bits, run or skip the body, then register a block that replays the call with the same arguments.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dranenor.app.R;

import java.util.Iterator;
import java.util.List;

import kotlin.Function;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds only static composables and helpers. Nothing here keeps instance state; all per-call state
 * lives in the Composer's slot table.
 */
public abstract class SecurityScreensKt {
    /**
     * Draws a tappable status row inside SectionCard. In defaults, bit 2 selects the default for
     * enabled (true), bit 4 for tint (the theme accent) and bit 8 for contentLabel (null). Each
     * parameter owns a three-bit slot in dirty: 4 in a slot means changed and 2 means unchanged,
     * shifted left by three for each later parameter.
     */
    public static final void StatusItem(String title, boolean enabled, long tint, String contentLabel, ActionCallback onClick, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(131541187);
        int dirty;
        // Bits 1 and 2 of changed are the caller's knowledge about title. Only when the caller
        // gave none is the composer asked to compare title with its stored value.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // A defaulted parameter gets 0x30 in its slot, so the skip check below sees its unchanged
        // bit (bit 4) set, whatever value the caller passed.
        int enabledDefault = defaults & 2;
        if (enabledDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(enabled) ? 32 : 16;
        }
        // For tint, a defaulted value counts as unchanged (128) and composer.changed is not
        // called, because the real value comes from the theme further down.
        if ((changed & 0x180) == 0) {
            int tintBits;
            if ((defaults & 4) == 0 && composer.changed(tint)) {
                tintBits = 256;
            } else {
                tintBits = 128;
            }
            dirty |= tintBits;
        }
        // The label is copied into a local on every branch, so the restart block at the end can
        // capture the value after defaults are applied.
        int labelDefault = defaults & 8;
        String label;
        if (labelDefault != 0) {
            dirty |= 0xc00;
            label = contentLabel;
        } else if ((changed & 0xc00) == 0) {
            label = contentLabel;
            dirty |= composer.changed(contentLabel) ? 2048 : 1024;
        } else {
            label = contentLabel;
        }
        // onClick is compared by instance. A new lambda object each time marks the slot changed
        // even when it behaves the same.
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        // The second argument is false only when bit 0 is clear and all five slots carry their
        // unchanged bit. Example: 2|16|128|1024|8192 gives dirty & 0x2493 = 0x2492 = 9362, so the
        // comparison is false and the body may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.startDefaults();
            // Defaults are filled in only on the else arm. When bit 0 of changed is set and
            // composer.getDefaultsInvalid() is false, the incoming values are used unchanged.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                // Defaults are applied only when the caller's values are not trusted as is.
                // Without this, a defaulted enabled would keep whatever placeholder the caller
                // passed.
                if (enabledDefault != 0) {
                    enabled = true;
                }
                // The theme's accent colour is read through the composition local, so a theme
                // change reaches defaulted rows.
                tint = (defaults & 4) != 0 ? ((ThemeColors) composer.consume(AppTheme.LOCAL_COLORS)).accent : tint;
                // A defaulted label ends up null, so StatusItemContent receives no content label.
                if (labelDefault != 0) {
                    label = null;
                }
            }
            composer.endDefaults();
            // Passing defaults 1 makes SectionCard use EmptyModifier. changed 48 fills the content
            // slot, so SectionCard does not compare the lambda itself.
            SectionCard(null, Lambdas.composable(-631854929, new StatusItemContent(enabled, title, tint, label, onClick), composer), composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read inside the group can trigger a
        // recomposition. In that case no replay block is needed.
        Event2 scope = composer.endRestartGroup();
        if (scope != null) {
            // The replay captures the resolved tint and label, but passes the original changed and
            // defaults, so defaulted values are resolved again on the next run.
            scope.updateBlock = new StatusItemRestart(title, enabled, tint, label, onClick, changed, defaults);
        }
    }

    /**
     * Draws a small muted text line with 16 horizontal and 8 vertical padding. Bit 2 of defaults
     * makes dimmed default to false.
     */
    public static final void DimmableText(String text, boolean dimmed, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1425418035);
        // Unlike StatusItem, title is compared here even when the caller already set bits for it;
        // the result is ORed onto changed.
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        int dimmedDefault = defaults & 2;
        if (dimmedDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(dimmed) ? 32 : 16;
        }
        // Mask 0x13 covers bit 0 plus the unchanged bit of each of the two slots. Value 18 means
        // both are unchanged and no forced run was requested.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (dimmedDefault != 0) {
                dimmed = false;
            }
            // Read every time the body runs, so a theme switch recolours the text.
            ThemeColors colors = (ThemeColors) composer.consume(AppTheme.LOCAL_COLORS);
            TextStyleSpec style = AppTheme.textStyle(10, null, composer, 2);
            long color;
            // Dimming multiplies the muted colour's own alpha by 0.8 and keeps its RGB. Example: a
            // muted alpha of 0.6 becomes 0.48.
            if (dimmed) {
                long base = colors.mutedText();
                color = ColorUtil.withAlpha(ColorUtil.alpha(colors.mutedText()) * 0.8F, base);
            } else {
                color = colors.mutedText();
            }
            // dirty & 0xe forwards this function's knowledge about text to the text composable's
            // first slot, so it can skip comparing it again.
            TextComposables.text(text, Paddings.symmetric(EmptyModifier.INSTANCE, 16.0F, 8.0F), color, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, dirty & 0xe | 0x30, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        Event2 scope = composer.endRestartGroup();
        if (scope != null) {
            // Replays with the original changed and defaults, so a defaulted dimmed is set back to
            // false on replay.
            scope.updateBlock = new DimmableTextRestart(changed, defaults, text, dimmed);
        }
    }

    /**
     * Draws the device-linking panel: a top bar with back, a title, and then either the linked
     * summary or the scanner plus paste input, followed by an error line. The error shown comes
     * first from errorState, filled by the payload handler, and otherwise from a LinkError state.
     */
    public static final void ChatLinkSection(RealBackend viewModel, ActionCallback onDone, Composer composer, int changed) {
        // getClass() on a null onDone throws a NullPointerException before any group is opened.
        onDone.getClass();
        composer.startRestartGroup(-1996933244);
        // Only viewModel is tracked in dirty. onDone's slot relies on whatever the caller put in
        // changed.
        int dirty = changed | (composer.changed(viewModel) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ThemeColors colors = (ThemeColors) composer.consume(AppTheme.LOCAL_COLORS);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Subscribes to the link state flow for the life of this call site. Reading its value
            // below ties recomposition to that flow.
            ObservableState linkState = FlowStates.collect(viewModel.linkState, composer);
            // Each rememberedValue call reads the next slot in sequence. The remember blocks in
            // this body must therefore keep the same order on every run, or values would be read
            // from the wrong slot.
            Object rememberedError = composer.rememberedValue();
            MarkerValue empty = EmptyMarker.EMPTY;
            if (rememberedError == empty) {
                rememberedError = StateFactory.mutableState(null);
                composer.updateRememberedValue(rememberedError);
            }
            ObservableState errorState = (MutableLiveState) rememberedError;
            Object rememberedDenied = composer.rememberedValue();
            if (rememberedDenied == empty) {
                rememberedDenied = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(rememberedDenied);
            }
            MutableLiveState permissionDenied = (MutableLiveState) rememberedDenied;
            // viewModelBits equal to 4 means the viewModel slot reports changed. Handlers that
            // capture viewModel are then rebuilt so they never keep an old instance.
            int viewModelBits = dirty & 0xe;
            int viewModelChanged = viewModelBits != 4 ? 0 : 1;
            Object rememberedHandler = composer.rememberedValue();
            if (viewModelChanged != 0 || rememberedHandler == empty) {
                // The payload handler writes into errorState, which is why the error line below
                // prefers errorState over the flow's LinkError.
                rememberedHandler = new PayloadHandler(viewModel, errorState, (byte) 7);
                composer.updateRememberedValue(rememberedHandler);
            }
            Function onPayload = (Function) rememberedHandler;
            FillModifier fillSize = Sizes.FILL_MAX_SIZE;
            HorizontalAlignment start = UiConstants.START;
            // Full-size column with top arrangement and start alignment. It is the outer node
            // holding the top bar and the padded body.
            ColumnPolicy columnPolicy = Columns.measurePolicy(Arrangements.COLUMN_TOP, start, composer, 0);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            LocalsMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, fillSize);
            UiNodes.COMPANION.getClass();
            // Emits a layout node: a new node is created while the composer is inserting, an
            // existing one is reused otherwise, and then the measure policy, locals, key hash and
            // modifier are set on it. Every nested node below repeats these steps and must be
            // closed with a matching end.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            kotlin.jvm.functions.Function0 constructor = LayoutNodes.FACTORY;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = UiConstants.SET_MEASURE_POLICY;
            Updaters.set(setPolicy, composer, columnPolicy);
            kotlin.jvm.functions.Function2 setLocals = UiConstants.SET_LOCALS;
            Updaters.set(setLocals, composer, locals);
            Integer hash = hashCode;
            kotlin.jvm.functions.Function2 setHash = UiConstants.SET_KEY_HASH;
            Updaters.set(setHash, composer, hash);
            Updaters.refresh(composer);
            kotlin.jvm.functions.Function2 setModifier = UiConstants.SET_MODIFIER;
            Updaters.set(setModifier, composer, materialized);
            // Top bar whose content is a back control wired to onDone.
            AppWidgets.topBar(Lambdas.composable(-553918775, new BackNavigationContent(onDone, (byte) 7), composer), null, null, composer, 6, 6);
            Modifier padded = Paddings.all(fillSize, 20.0F);
            // Body column padded 20 on all sides with 14 between children.
            ColumnPolicy bodyPolicy = Columns.measurePolicy(new SpacedArrangement(14.0F, new AlignmentSupport()), start, composer, 6);
            int bodyHash = Long.hashCode(composer.compositeKeyHash);
            LocalsMap bodyLocals = composer.currentCompositionLocalMap();
            Modifier bodyModifier = ModifierMaterializer.materialize(composer, padded);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, bodyPolicy);
            Updaters.set(setLocals, composer, bodyLocals);
            ComposeHelpers.updateHash(bodyHash, composer, setHash, composer);
            Updaters.set(setModifier, composer, bodyModifier);
            String title = StringResources.get(R.string.link_title, composer);
            FontWeights bold = FontWeights.BOLD;
            TextComposables.text(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, AppTheme.textStyle(15, bold, composer, 0), composer, 0, 0, 131070);
            // The state is read once here and drives which branch is composed. Each branch opens
            // its own replace group with a distinct key, so switching state swaps the whole
            // subtree.
            LinkState value = (LinkState) linkState.getValue();
            boolean linked = value instanceof LinkedState;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            if (linked) {
                composer.startReplaceGroup(909992254);
                // Linked summary column with 10 spacing between its text lines.
                ColumnPolicy linkedPolicy = Columns.measurePolicy(new SpacedArrangement(10.0F, new AlignmentSupport()), start, composer, 6);
                int linkedHash = Long.hashCode(composer.compositeKeyHash);
                LocalsMap linkedLocals = composer.currentCompositionLocalMap();
                Modifier linkedModifier = ModifierMaterializer.materialize(composer, emptyModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(setPolicy, composer, linkedPolicy);
                Updaters.set(setLocals, composer, linkedLocals);
                ComposeHelpers.updateHash(linkedHash, composer, setHash, composer);
                Updaters.set(setModifier, composer, linkedModifier);
                String linkedText = StringResources.get(R.string.link_linked, composer);
                TextStyleSpec linkedStyle = AppTheme.textStyle(16, bold, composer, 0);
                colors.getClass();
                // The success colour comes from the fixed palette, not the theme, so the linked
                // label keeps its colour across themes.
                TextComposables.text(linkedText, null, Palette.SUCCESS, 0L, 0L, null, 0L, 0, false, 0, 0, linkedStyle, composer, 0, 0, 131066);
                LinkedState linkedState = (LinkedState) value;
                String peerName = linkedState.peerName;
                // When there is no peer name, an empty group with a neighbouring key is still
                // opened and closed, so the group structure stays aligned between the two cases.
                if (peerName == null) {
                    composer.startReplaceGroup(1211136554);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1211136555);
                    TextComposables.text(StringResources.format(R.string.link_to, new Object[]{peerName}, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                            AppTheme.textStyle(13, FontWeights.MEDIUM, composer, 0), composer, 0, 0, 131070);
                    composer.end(false);
                }
                // The link code is shown at size 20 bold, formatted into the link_code string.
                TextComposables.text(StringResources.format(R.string.link_code, new Object[]{linkedState.code}, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                        AppTheme.textStyle(20, bold, composer, 0), composer, 0, 0, 131070);
                String sasNote = StringResources.get(R.string.link_sas_note, composer);
                TextStyleSpec sasStyle = AppTheme.textStyle(11, null, composer, 2);
                TextComposables.text(sasNote, null, colors.mutedText(), 0L, 0L, null, 0L, 0, false, 0, 0, sasStyle, composer, 0, 0, 131066);
                String burnNote = StringResources.get(R.string.link_burn_note, composer);
                TextStyleSpec burnStyle = AppTheme.textStyle(11, null, composer, 2);
                TextComposables.text(burnNote, null, colors.mutedText(), 0L, 0L, null, 0L, 0, false, 0, 0, burnStyle, composer, 0, 0, 131066);
                // Horizontal row holding the Done and Unlink buttons with 14 between them.
                RowPolicy buttonRowPolicy = Rows.measurePolicy(new SpacedArrangement(14.0F, new AlignmentSupport()), UiConstants.TOP, composer, 6);
                int buttonRowHash = Long.hashCode(composer.compositeKeyHash);
                LocalsMap buttonRowLocals = composer.currentCompositionLocalMap();
                Modifier buttonRowModifier = ModifierMaterializer.materialize(composer, emptyModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(setPolicy, composer, buttonRowPolicy);
                Updaters.set(setLocals, composer, buttonRowLocals);
                ComposeHelpers.updateHash(buttonRowHash, composer, setHash, composer);
                Updaters.set(setModifier, composer, buttonRowModifier);
                // Done calls the caller's onDone directly and uses the default text colour.
                AppWidgets.textButton(StringResources.get(R.string.btn_done, composer), 13, null, bold, 0L, false, false, null, onDone, composer, 100666416, 244);
                String unlinkLabel = StringResources.get(R.string.btn_unlink, composer);
                long danger = Palette.DANGER;
                // The unlink action captures viewModel, so it is rebuilt when viewModel changes,
                // the same rule as the payload handler.
                int unlinkChanged = viewModelBits != 4 ? 0 : 1;
                Object rememberedUnlink = composer.rememberedValue();
                if (unlinkChanged != 0 || rememberedUnlink == empty) {
                    rememberedUnlink = new SecretStoreReset(viewModel, (byte) 5);
                    composer.updateRememberedValue(rememberedUnlink);
                }
                // Unlink is drawn in the palette's danger colour.
                AppWidgets.textButton(unlinkLabel, 13, null, bold, danger, false, false, null, (ActionCallback) rememberedUnlink, composer, 3120, 228);
                // Closes, in order, the button row node, the linked column node and the replace
                // group opened for the linked branch.
                composer.end(true);
                composer.end(true);
                composer.end(false);
            } else {
                // Only LinkIdle and LinkError lead to the scanner branch. Any other LinkState that
                // is not LinkedState goes to Unreachable.fail and this method returns early.
                if (!Checks.areEqual(value, LinkIdle.INSTANCE) && !(value instanceof LinkError)) {
                    composer.startReplaceGroup(909991845);
                    composer.end(false);
                    Unreachable.fail();
                    return;
                }
                // Scanner branch shared by the idle and error states, so an error keeps the
                // scanner and paste field on screen below the instruction.
                composer.startReplaceGroup(-1853968170);
                String instruction = StringResources.get(R.string.link_instruction, composer);
                TextStyleSpec instructionStyle = AppTheme.textStyle(12, null, composer, 2);
                TextComposables.text(instruction, null, colors.mutedText(), 0L, 0L, null, 0L, 0, false, 0, 0, instructionStyle, composer, 0, 0, 131066);
                // When permissionDenied is true, the scanner is replaced by an explanation and a
                // button to open settings.
                if ((Boolean) permissionDenied.getValue()) {
                    composer.startReplaceGroup(-1853858523);
                    ColumnPolicy deniedPolicy = Columns.measurePolicy(new SpacedArrangement(10.0F, new AlignmentSupport()), start, composer, 6);
                    int deniedHash = Long.hashCode(composer.compositeKeyHash);
                    LocalsMap deniedLocals = composer.currentCompositionLocalMap();
                    Modifier deniedModifier = ModifierMaterializer.materialize(composer, emptyModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setPolicy, composer, deniedPolicy);
                    Updaters.set(setLocals, composer, deniedLocals);
                    ComposeHelpers.updateHash(deniedHash, composer, setHash, composer);
                    Updaters.set(setModifier, composer, deniedModifier);
                    String deniedTitle = StringResources.get(R.string.link_denied_title, composer);
                    TextStyleSpec deniedTitleStyle = AppTheme.textStyle(13, null, composer, 2);
                    TextComposables.text(deniedTitle, null, Palette.DANGER, 0L, 0L, null, 0L, 0, false, 0, 0, deniedTitleStyle, composer, 0, 0, 131066);
                    String deniedBody = StringResources.get(R.string.link_denied_body, composer);
                    TextStyleSpec deniedBodyStyle = AppTheme.textStyle(12, null, composer, 2);
                    TextComposables.text(deniedBody, null, colors.mutedText(), 0L, 0L, null, 0L, 0, false, 0, 0, deniedBodyStyle, composer, 0, 0, 131066);
                    String settingsLabel = StringResources.get(R.string.btn_open_settings, composer);
                    // The settings launcher captures the Context, so it is rebuilt when a
                    // different Context instance is supplied.
                    boolean contextChanged = composer.changedInstance(context);
                    Object rememberedOpenSettings = composer.rememberedValue();
                    if (contextChanged || rememberedOpenSettings == empty) {
                        rememberedOpenSettings = new SettingsLauncher(context, (byte) 2);
                        composer.updateRememberedValue(rememberedOpenSettings);
                    }
                    AppWidgets.textButton(settingsLabel, 13, null, bold, 0L, false, false, null, (ActionCallback) rememberedOpenSettings, composer, 3120, 244);
                    composer.end(true);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1853359733);
                    // The movable group is keyed by the current LinkState value, so a new value,
                    // such as going from LinkIdle to a LinkError, gets its own group for the
                    // scanner.
                    composer.startMovableGroup(910049907, value);
                    Object rememberedOnDenied = composer.rememberedValue();
                    if (rememberedOnDenied == empty) {
                        // The scanner's denial callback is given a DismissAction over
                        // permissionDenied, which links the scanner to the denied block above.
                        rememberedOnDenied = new DismissAction(permissionDenied, (byte) 27);
                        composer.updateRememberedValue(rememberedOnDenied);
                    }
                    // Scanner box: full width with weight 1, height held between 260 and 380, a
                    // 1-wide border in the accent at half alpha, and corner radius 2.
                    LinkWidgets.scanner(onPayload, (ActionCallback) rememberedOnDenied,
                            Borders.border(Sizes.heightIn(Sizes.FILL_MAX_WIDTH.then(new WeightElement(1.0F, false)), 260.0F, 380.0F), 1.0F, ColorUtil.withAlpha(0.5F, colors.accent),
                            Shapes.rounded(2.0F)), composer, 48);
                    composer.end(false);
                    composer.end(false);
                }
                String pasteHint = StringResources.get(R.string.link_paste_hint, composer);
                String pastePlaceholder = StringResources.get(R.string.link_paste_placeholder, composer);
                String linkLabel = StringResources.get(R.string.btn_link, composer);
                // The paste submit action wraps onPayload, so a pasted payload goes through the
                // same handler as a scanned one. It is rebuilt whenever onPayload changes, which
                // follows viewModel.
                boolean payloadChanged = composer.changed(onPayload);
                Object rememberedSubmit = composer.rememberedValue();
                if (payloadChanged || rememberedSubmit == empty) {
                    rememberedSubmit = new PasteSubmitAction(onPayload, (byte) 5);
                    composer.updateRememberedValue(rememberedSubmit);
                }
                // The paste field is shown in every scanner-branch state, including when camera
                // permission is denied.
                LinkWidgets.pasteField(pasteHint, pastePlaceholder, linkLabel, (Function) rememberedSubmit, composer, 0);
                composer.end(false);
            }
            // Chooses the error to show: errorState when it is not null, otherwise the message of
            // a LinkError state, otherwise nothing. Example: errorState null and state LinkError
            // with message "timeout" gives "timeout".
            String errorText = (String) errorState.getValue();
            if (errorText == null) {
                LinkState currentState = (LinkState) linkState.getValue();
                LinkError linkError;
                if (currentState instanceof LinkError) {
                    linkError = (LinkError) currentState;
                } else {
                    linkError = null;
                }
                if (linkError != null) {
                    errorText = linkError.message;
                } else {
                    errorText = null;
                }
            }
            // No error still opens and closes an empty group, so the error line does not shift the
            // groups around it.
            if (errorText == null) {
                composer.startReplaceGroup(-1852308679);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1852308678);
                // The shown text is "! " followed by the error, so "timeout" shows as "! timeout"
                // in the danger colour.
                String shownError = "! ".concat(errorText);
                TextStyleSpec errorStyle = AppTheme.textStyle(12, null, composer, 2);
                colors.getClass();
                TextComposables.text(shownError, null, Palette.DANGER, 0L, 0L, null, 0L, 0, false, 0, 0, errorStyle, composer, 0, 0, 131066);
                composer.end(false);
            }
            // Closes the padded body column and then the outer full-size column.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        Event2 scope = composer.endRestartGroup();
        if (scope != null) {
            // The replay block captures viewModel and onDone with the original changed bits.
            scope.updateBlock = new ViewModelSectionRestart(viewModel, onDone, changed, (byte) 1);
        }
    }

    /**
     * Draws an expandable card: tapping anywhere on it flips a remembered expanded flag, and
     * CategoryPanelContent gets items and onSelect to show the choices. Bit 8 of defaults makes
     * accent default to the theme accent.
     */
    public static final void CategoryPanel(String title, String subtitle, List items, long accent, Function onSelect, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-988496264);
        // Title and subtitle are always compared and ORed over changed, into slots 0 and 1.
        int dirty = (composer.changed(title) ? 4 : 2) | changed | (composer.changed(subtitle) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(items) ? 256 : 128;
        }
        int accentBits;
        // A defaulted accent is treated as unchanged (1024) because its real value comes from the
        // theme.
        if ((defaults & 8) == 0 && composer.changed(accent)) {
            accentBits = 2048;
        } else {
            accentBits = 1024;
        }
        int allDirty = dirty | accentBits | (composer.changedInstance(onSelect) ? 16384 : 8192);
        // Same five-slot check as StatusItem: bits 1, 4, 7, 10 and 13 all set with bit 0 clear
        // give 9362, and only then is the parameters-changed argument false.
        if (composer.shouldExecute(allDirty & 1, (allDirty & 0x2493) != 9362)) {
            composer.startDefaults();
            // When the caller's values stand and defaults are valid, the default for accent is not
            // applied again.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                int accentDefault = defaults & 8;
            } else if ((defaults & 8) != 0) {
                // Only a defaulted accent is replaced, with the theme's accent colour.
                accent = ((ThemeColors) composer.consume(AppTheme.LOCAL_COLORS)).accent;
            }
            composer.endDefaults();
            ThemeColors colors = (ThemeColors) composer.consume(AppTheme.LOCAL_COLORS);
            // The expanded flag starts false and stays in the slot table across recompositions, so
            // the panel keeps its open state while this call site stays.
            Object rememberedExpanded = composer.rememberedValue();
            MarkerValue empty = EmptyMarker.EMPTY;
            if (rememberedExpanded == empty) {
                rememberedExpanded = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(rememberedExpanded);
            }
            MutableLiveState expanded = (MutableLiveState) rememberedExpanded;
            Object rememberedSource = composer.rememberedValue();
            // The interaction source is the slot's value unless that slot is EMPTY, in which case
            // ComposeHelpers.newInteractionSource supplies one.
            InteractionSource interactionSource = (InteractionSource) (rememberedSource == empty ? ComposeHelpers.newInteractionSource(composer) : rememberedSource);
            Object rememberedToggle = composer.rememberedValue();
            if (rememberedToggle == empty) {
                // The toggle captures only the expanded state, so it never needs rebuilding and is
                // created once.
                rememberedToggle = new FlagFlipAction(expanded, (byte) 3);
                composer.updateRememberedValue(rememberedToggle);
            }
            ActionCallback onToggle = (ActionCallback) rememberedToggle;
            // The clickable modifier is passed as SectionCard's modifier, so the whole row, not
            // only a child, responds to taps.
            SectionCard(Clickables.clickable(EmptyModifier.INSTANCE, interactionSource, false, onToggle, 28), Lambdas.composable(-370465268, new CategoryPanelContent(title, accent, subtitle, colors, expanded, items, onSelect), composer), composer, 48, 0);
        } else {
            composer.skipToGroupEnd();
        }
        Event2 scope = composer.endRestartGroup();
        if (scope != null) {
            // Replays with the resolved accent and the original defaults, so a defaulted accent
            // follows the theme again on replay.
            scope.updateBlock = new CategoryPanelRestart(title, subtitle, items, accent, onSelect, changed, defaults);
        }
    }

    /**
     * Lays out its content in a full-width row, at least 44 high, padded 16 horizontally and 4
     * vertically, with children centred vertically. A divider follows the row. Bit 1 of defaults
     * selects EmptyModifier for modifier.
     */
    public static final void SectionCard(Modifier modifier, ContentBlock content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(712991047);
        // With a defaulted modifier the modifier slot is marked 6, both of its low bits, so no
        // comparison is made.
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        // Example: every card in this file calls with changed 48 and defaults 1, giving dirty 54.
        // Then 54 & 0x13 is 18, so the parameters-changed argument is false and only the composer
        // decides whether to run.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier emptyModifier = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                modifier = emptyModifier;
            }
            // The caller's modifier comes first, so a clickable or semantics modifier wraps the
            // whole sized and padded row.
            Modifier padded = Paddings.symmetric(Sizes.minHeight(modifier.then(Sizes.FILL_MAX_WIDTH), 44.0F, 1), 16.0F, 4.0F);
            VerticalAlignment centerVertically = UiConstants.CENTER_VERTICALLY;
            // The row starts at the leading edge and centres its children vertically.
            RowPolicy rowPolicy = Rows.measurePolicy(Arrangements.ROW_START, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            LocalsMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, padded);
            UiNodes.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updaters.set(UiConstants.SET_MEASURE_POLICY, composer, rowPolicy);
            Updaters.set(UiConstants.SET_LOCALS, composer, locals);
            Integer hash = hashCode;
            Updaters.set(UiConstants.SET_HASH, composer, hash);
            Updaters.refresh(composer);
            Updaters.set(UiConstants.SET_MODIFIER, composer, materialized);
            // Content is called in a row scope; 54 is passed as its changed bits.
            content.invoke(RowScopeImpl.INSTANCE, composer, Integer.valueOf(54));
            composer.end(true);
            // The divider is emitted after the row node is closed, so it sits next to the row
            // rather than inside it. Its first argument is 0.3F and it is padded by Paddings.sides
            // with 16.0F first.
            AppWidgets.divider(0.3F, Paddings.sides(emptyModifier, 16.0F, 0.0F, 0.0F, 14), composer, 54, 0);
        } else {
            composer.skipToGroupEnd();
        }
        Event2 scope = composer.endRestartGroup();
        if (scope != null) {
            // The replay captures modifier, which is EmptyModifier after defaulting when the body
            // ran.
            scope.updateBlock = new CardRestart(modifier, content, changed, defaults);
        }
    }

    /**
     * Draws a section title in small muted text, decorated on both sides, with the caller's
     * modifier, which the screen uses to record the header's position.
     */
    public static final void SectionHeader(String title, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1289596518);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ThemeColors colors = (ThemeColors) composer.consume(AppTheme.LOCAL_COLORS);
            // The title sits between the two decoration strings. Example: a title "Privacy" gets
            // the prefix before it and the suffix after it.
            String decorated = StringJoins.join("\u2500\u2500 ", title, " \u2500\u2500");
            TextStyleSpec style = AppTheme.textStyle(11, null, composer, 2);
            long color = colors.mutedText();
            // Paddings.sides is given 16, 18 and 6 with mask 4 on the caller's modifier.
            TextComposables.text(decorated, Paddings.sides(modifier, 16.0F, 18.0F, 6.0F, 4), color, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        Event2 scope = composer.endRestartGroup();
        if (scope != null) {
            // Replays with title and modifier; the byte tag is passed as is.
            scope.updateBlock = new HeaderRestart((byte) 20, changed, title, modifier);
        }
    }

    /**
     * Main security settings screen. It keeps per-screen state in remembered slots, reacts to
     * outside events and focus requests through two effects, lists every settings section with a
     * row per key, and then composes any open dialogs after the list. Rows are drawn by one
     * composable lambda invoked once per SettingKey.
     */
    public static final void SecuritySettingsScreen(RealBackend viewModel, ActionCallback onBack, ActionCallback onInfo, ActionCallback onToggle, ActionCallback onRevoke, EventSource events, long eventsToken, ActionCallback onSettingChange, SettingKey settingKey, long focusToken,
            Composer composer, int changed) {
        kotlin.jvm.functions.Function2 setModifier = UiConstants.SET_MODIFIER;
        kotlin.jvm.functions.Function2 setHash = UiConstants.SET_KEY_HASH;
        kotlin.jvm.functions.Function2 setLocals = UiConstants.SET_LOCALS;
        kotlin.jvm.functions.Function2 setPolicy = UiConstants.SET_MEASURE_POLICY;
        HorizontalAlignment start = UiConstants.START;
        // These four getClass() calls throw a NullPointerException on a null callback before any
        // group starts.
        onBack.getClass();
        onInfo.getClass();
        onToggle.getClass();
        onRevoke.getClass();
        composer.startRestartGroup(961066016);
        // Slots 1 to 4 (onBack, onInfo, onToggle, onRevoke) are never compared here; their bits
        // come only from changed. settingKey is compared by ordinal, with null mapped to -1 so
        // that a null key still has a stable value to compare.
        int dirty = changed | (composer.changed(viewModel) ? 4 : 2) | (composer.changed(events) ? 131072 : 65536) | (composer.changed(eventsToken) ? 1048576 : 524288)
                | (composer.changedInstance(onSettingChange) ? 8388608 : 4194304) | (composer.changed(settingKey == null ? -1 : settingKey.ordinal()) ? 67108864 : 33554432)
                | (composer.changed(focusToken) ? 536870912 : 268435456);
        // Mask 0x12492493 holds bit 0 and the unchanged bit of all ten slots. The body can be
        // skipped only if all ten, including the four uncompared callbacks, report unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            ThemeColors colors = (ThemeColors) composer.consume(AppTheme.LOCAL_COLORS);
            // The coroutine scope is remembered once for this call site. Tasks started by dialogs
            // and effects run in it.
            Object rememberedScope = composer.rememberedValue();
            MarkerValue empty = EmptyMarker.EMPTY;
            if (rememberedScope == empty) {
                rememberedScope = Effects.rememberScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The same local Context is consumed a second time and used only for the permission
            // flow below.
            Context permissionContext = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ResultContract contract = new ResultContract((byte) 2);
            boolean permissionContextChanged = composer.changedInstance(permissionContext);
            Object rememberedResultHandler = composer.rememberedValue();
            if (permissionContextChanged || rememberedResultHandler == empty) {
                // The result handler captures the Context, so it is rebuilt when a different
                // Context instance arrives.
                rememberedResultHandler = new PermissionResultHandler(permissionContext, (byte) 23);
                composer.updateRememberedValue(rememberedResultHandler);
            }
            // The result launcher pairs contract with the remembered handler. The requester below
            // depends on the exact launcher instance.
            ResultLauncher launcher = ResultLaunchers.remember(contract, (Function) rememberedResultHandler, composer);
            boolean requesterInputsChanged = composer.changed(permissionContext) | composer.changed(launcher);
            Object rememberedRequester = composer.rememberedValue();
            if (requesterInputsChanged || rememberedRequester == empty) {
                // The requester is rebuilt whenever the Context or the launcher changes, so it
                // never calls a launcher from an earlier composition.
                rememberedRequester = new PermissionRequester(permissionContext, new LauncherCallback(launcher, (byte) 3));
                composer.updateRememberedValue(rememberedRequester);
            }
            PermissionRequester permissionRequester = (PermissionRequester) rememberedRequester;
            // Each collected flow becomes a state the settings rows read. A new emission
            // recomposes the parts that read it.
            MutableLiveState protectionState = FlowStates.collect(viewModel.protectionState, composer);
            MutableLiveState linkState = FlowStates.collect(viewModel.linkState, composer);
            MutableLiveState relayConfig = FlowStates.collect(viewModel.relayConfig, composer);
            MutableLiveState proxyConfig = FlowStates.collect(viewModel.proxyConfig, composer);
            MutableLiveState accessKeyState = FlowStates.collect(viewModel.accessKeyState, composer);
            MutableLiveState duressState = FlowStates.collect(viewModel.duressState, composer);
            Object rememberedSession = composer.rememberedValue();
            if (rememberedSession == empty) {
                // openSession() runs only when composer.rememberedValue() returns EMPTY. A later
                // change of viewModel does not open a new session.
                rememberedSession = viewModel.openSession();
                composer.updateRememberedValue(rememberedSession);
            }
            BioKind settingsSession = (BioKind) rememberedSession;
            MutableLiveState decoyState = FlowStates.collect(viewModel.decoyState, composer);
            Object rememberedPending = composer.rememberedValue();
            if (rememberedPending == empty) {
                rememberedPending = StateFactory.mutableState(null);
                composer.updateRememberedValue(rememberedPending);
            }
            MutableLiveState pendingAction = (MutableLiveState) rememberedPending;
            // The biometric prompt gets its title, message and negative-button text from string
            // resources, read here so they follow the locale.
            PromptPolicy biometricPrompter = Biometrics.rememberPrompt(StringResources.get(R.string.bio_prompt_title, composer), StringResources.get(R.string.bio_prompt_enable, composer),
                    StringResources.get(R.string.bio_prompt_negative, composer), composer);
            MutableLiveState backupState = FlowStates.collect(viewModel.backupState, composer);
            // Each dialog has a Boolean flag that starts false, and each text field has a String
            // state that starts empty. Error states start null. They survive recomposition but are
            // lost when this call site leaves the composition.
            Object rememberedDecoyDialog = composer.rememberedValue();
            if (rememberedDecoyDialog == empty) {
                rememberedDecoyDialog = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(rememberedDecoyDialog);
            }
            MutableLiveState decoyDialog = (MutableLiveState) rememberedDecoyDialog;
            Object rememberedDecoyPassword = composer.rememberedValue();
            if (rememberedDecoyPassword == empty) {
                rememberedDecoyPassword = StateFactory.mutableState("");
                composer.updateRememberedValue(rememberedDecoyPassword);
            }
            MutableLiveState decoyPassword = (MutableLiveState) rememberedDecoyPassword;
            Object rememberedDecoyConfirm = composer.rememberedValue();
            if (rememberedDecoyConfirm == empty) {
                rememberedDecoyConfirm = StateFactory.mutableState("");
                composer.updateRememberedValue(rememberedDecoyConfirm);
            }
            MutableLiveState decoyPasswordConfirm = (MutableLiveState) rememberedDecoyConfirm;
            Object rememberedDecoyError = composer.rememberedValue();
            if (rememberedDecoyError == empty) {
                rememberedDecoyError = StateFactory.mutableState(null);
                composer.updateRememberedValue(rememberedDecoyError);
            }
            MutableLiveState decoyError = (MutableLiveState) rememberedDecoyError;
            Object rememberedDecoyBusy = composer.rememberedValue();
            if (rememberedDecoyBusy == empty) {
                rememberedDecoyBusy = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(rememberedDecoyBusy);
            }
            MutableLiveState decoyBusy = (MutableLiveState) rememberedDecoyBusy;
            Object rememberedDecoyExists = composer.rememberedValue();
            if (rememberedDecoyExists == empty) {
                rememberedDecoyExists = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(rememberedDecoyExists);
            }
            MutableLiveState decoyExists = (MutableLiveState) rememberedDecoyExists;
            Object rememberedWipeDialog = composer.rememberedValue();
            if (rememberedWipeDialog == empty) {
                rememberedWipeDialog = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(rememberedWipeDialog);
            }
            MutableLiveState wipeDialog = (MutableLiveState) rememberedWipeDialog;
            Object rememberedDuressDialog = composer.rememberedValue();
            if (rememberedDuressDialog == empty) {
                rememberedDuressDialog = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(rememberedDuressDialog);
            }
            MutableLiveState duressDialog = (MutableLiveState) rememberedDuressDialog;
            Object rememberedDuressPin = composer.rememberedValue();
            if (rememberedDuressPin == empty) {
                rememberedDuressPin = StateFactory.mutableState("");
                composer.updateRememberedValue(rememberedDuressPin);
            }
            MutableLiveState duressPin = (MutableLiveState) rememberedDuressPin;
            Object rememberedAccessKeyDialog = composer.rememberedValue();
            if (rememberedAccessKeyDialog == empty) {
                rememberedAccessKeyDialog = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(rememberedAccessKeyDialog);
            }
            MutableLiveState accessKeyDialog = (MutableLiveState) rememberedAccessKeyDialog;
            Object rememberedAccessKeyInput = composer.rememberedValue();
            if (rememberedAccessKeyInput == empty) {
                rememberedAccessKeyInput = StateFactory.mutableState("");
                composer.updateRememberedValue(rememberedAccessKeyInput);
            }
            MutableLiveState accessKeyInput = (MutableLiveState) rememberedAccessKeyInput;
            Object rememberedAccessKeyError = composer.rememberedValue();
            if (rememberedAccessKeyError == empty) {
                rememberedAccessKeyError = StateFactory.mutableState(null);
                composer.updateRememberedValue(rememberedAccessKeyError);
            }
            MutableLiveState accessKeyError = (MutableLiveState) rememberedAccessKeyError;
            Object rememberedRedeemBusy = composer.rememberedValue();
            if (rememberedRedeemBusy == empty) {
                rememberedRedeemBusy = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(rememberedRedeemBusy);
            }
            MutableLiveState redeemBusy = (MutableLiveState) rememberedRedeemBusy;
            // The scroll state is shared by the list modifier, the position recorders and both
            // effects, so they all agree on one scroll position.
            ScrollPosition scrollPosition = Scrolls.rememberScroll(composer);
            // rowPositions is filled by recorders keyed by SettingKey and sectionPositions by
            // recorders keyed by SettingsCategory. Both maps are created once and filled while the
            // list is laid out.
            Object rememberedRowPositions = composer.rememberedValue();
            if (rememberedRowPositions == empty) {
                rememberedRowPositions = new PositionMap();
                composer.updateRememberedValue(rememberedRowPositions);
            }
            PositionMap rowPositions = (PositionMap) rememberedRowPositions;
            Object rememberedSectionPositions = composer.rememberedValue();
            if (rememberedSectionPositions == empty) {
                rememberedSectionPositions = new PositionMap();
                composer.updateRememberedValue(rememberedSectionPositions);
            }
            PositionMap sectionPositions = (PositionMap) rememberedSectionPositions;
            // Boxing gives the events effect a key that changes with eventsToken.
            Long eventsKey = eventsToken;
            // (dirty & 0x70000) == 131072 is true only when the events slot reports changed.
            // Changes to the scope or Context instance also count.
            boolean eventInputsChanged = (dirty & 0x70000) == 131072 | composer.changedInstance(scope) | composer.changedInstance(context);
            int viewModelBits = dirty & 0xe;
            // The events effect is also rebuilt when viewModel changes (viewModelBits == 4), when
            // the scroll state changes, or when onSettingChange reports changed ((dirty &
            // 0x1c00000) == 8388608).
            boolean settingEffectChanged = eventInputsChanged | viewModelBits == 4 | composer.changed(scrollPosition) | (dirty & 0x1c00000) == 8388608;
            Object settingEffect = composer.rememberedValue();
            if (settingEffectChanged || settingEffect == empty) {
                // The events effect gets the scroll state, section positions and the access-key
                // dialog states, so an outside event can both scroll to a section and work the
                // access-key redeem flow.
                settingEffect = new SettingEventsEffect(events, scrollPosition, sectionPositions, onSettingChange, accessKeyInput, accessKeyDialog, scope, redeemBusy, context, viewModel,
                        accessKeyError, null);
                composer.updateRememberedValue(settingEffect);
            }
            // The effect is launched with events and eventsToken as its keys, so a new token with
            // the same events object still gives a new key pair.
            Effects.launchedEffect(events, eventsKey, (Function2) settingEffect, composer);
            Long focusKey = focusToken;
            // True when the settingKey slot reports changed, that is bit 26 alone in its slot, or
            // when the scroll state instance changes.
            boolean focusChanged = (dirty & 0xe000000) == 67108864 | composer.changed(scrollPosition);
            Object focusEffect = composer.rememberedValue();
            if (focusChanged || focusEffect == empty) {
                // The focus effect looks up the requested key in rowPositions, which is filled
                // only once the rows have been laid out.
                focusEffect = new ScrollToSettingEffect(settingKey, rowPositions, scrollPosition, null, (byte) 7);
                composer.updateRememberedValue(focusEffect);
            }
            // settingKey and focusToken are both keys, so asking for the same setting twice only
            // needs a new focusToken.
            Effects.launchedEffect(settingKey, focusKey, (Function2) focusEffect, composer);
            Object rememberedBackupDialog = composer.rememberedValue();
            if (rememberedBackupDialog == empty) {
                rememberedBackupDialog = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(rememberedBackupDialog);
            }
            MutableLiveState backupDialog = (MutableLiveState) rememberedBackupDialog;
            Object rememberedBackupPassword = composer.rememberedValue();
            if (rememberedBackupPassword == empty) {
                rememberedBackupPassword = StateFactory.mutableState("");
                composer.updateRememberedValue(rememberedBackupPassword);
            }
            MutableLiveState backupPassword = (MutableLiveState) rememberedBackupPassword;
            Object rememberedBackupConfirm = composer.rememberedValue();
            if (rememberedBackupConfirm == empty) {
                rememberedBackupConfirm = StateFactory.mutableState("");
                composer.updateRememberedValue(rememberedBackupConfirm);
            }
            MutableLiveState backupPasswordConfirm = (MutableLiveState) rememberedBackupConfirm;
            Object rememberedNotice = composer.rememberedValue();
            if (rememberedNotice == empty) {
                rememberedNotice = StateFactory.mutableState(null);
                composer.updateRememberedValue(rememberedNotice);
            }
            MutableLiveState noticeText = (MutableLiveState) rememberedNotice;
            // The notice flow is collected, and its current string is read here to key the effect
            // below.
            ObservableState noticeSource = FlowStates.collect(viewModel.noticeMessage, composer);
            String notice = (String) noticeSource.getValue();
            boolean noticeSourceChanged = composer.changed(noticeSource);
            Object noticeEffect = composer.rememberedValue();
            if (noticeSourceChanged || noticeEffect == empty) {
                // NoticeEffect gets both the collected state and the local noticeText state, which
                // the backup confirm action also writes.
                noticeEffect = new NoticeEffect(noticeSource, noticeText, null, (byte) 20);
                composer.updateRememberedValue(noticeEffect);
            }
            // The effect is keyed on the current notice string, so each different notice gives a
            // new key.
            Effects.launchedEffectOn((Function2) noticeEffect, composer, notice);
            Object rememberedSocksDialog = composer.rememberedValue();
            if (rememberedSocksDialog == empty) {
                rememberedSocksDialog = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(rememberedSocksDialog);
            }
            MutableLiveState socksDialog = (MutableLiveState) rememberedSocksDialog;
            Object rememberedEndpointInput = composer.rememberedValue();
            if (rememberedEndpointInput == empty) {
                rememberedEndpointInput = StateFactory.mutableState("");
                composer.updateRememberedValue(rememberedEndpointInput);
            }
            MutableLiveState endpointInput = (MutableLiveState) rememberedEndpointInput;
            Object rememberedMoreOptions = composer.rememberedValue();
            if (rememberedMoreOptions == empty) {
                rememberedMoreOptions = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(rememberedMoreOptions);
            }
            MutableLiveState moreOptions = (MutableLiveState) rememberedMoreOptions;
            Object rememberedRelayDialog = composer.rememberedValue();
            if (rememberedRelayDialog == empty) {
                rememberedRelayDialog = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(rememberedRelayDialog);
            }
            MutableLiveState relayDialog = (MutableLiveState) rememberedRelayDialog;
            Object rememberedBillingDialog = composer.rememberedValue();
            if (rememberedBillingDialog == empty) {
                rememberedBillingDialog = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(rememberedBillingDialog);
            }
            MutableLiveState billingDialog = (MutableLiveState) rememberedBillingDialog;
            // One composable lambda captures every piece of state the rows need and is invoked
            // once per SettingKey. Any new row state must be added both here and to
            // SettingsScreen.
            ContentBlock settingRow = Lambdas.composable(948714006,
                    new SettingsScreen(settingsSession, viewModel, scope, biometricPrompter, colors, permissionRequester, protectionState, onToggle, onRevoke, decoyState, pendingAction,
                    duressState, duressDialog, decoyError, decoyExists, decoyDialog, backupState, endpointInput, socksDialog, linkState, accessKeyState, accessKeyDialog,
                    accessKeyError, backupDialog, noticeText, relayConfig, proxyConfig, moreOptions, relayDialog, billingDialog, wipeDialog), composer);
            FillModifier fillSize = Sizes.FILL_MAX_SIZE;
            VerticalArrangement top = Arrangements.COLUMN_TOP;
            ColumnPolicy columnPolicy = Columns.measurePolicy(top, start, composer, 0);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            LocalsMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, fillSize);
            UiNodes.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            kotlin.jvm.functions.Function0 constructor = LayoutNodes.FACTORY;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, columnPolicy);
            Updaters.set(setLocals, composer, locals);
            ComposeHelpers.updateHash(hashCode, composer, setHash, composer);
            Updaters.set(setModifier, composer, materialized);
            // Top bar with a back control wired to onBack, using the default top bar style.
            AppWidgets.topBar(Lambdas.composable(2041312805, new BackNavigationContent(onBack, (byte) 6), composer), TopBarStyles.DEFAULT, null, composer, 54, 4);
            // The list column scrolls vertically with the shared scroll state. The recorded
            // positions are therefore measured inside this scrolled content.
            Modifier scrolling = Scrolls.verticalScroll(fillSize, scrollPosition);
            ColumnPolicy listPolicy = Columns.measurePolicy(top, start, composer, 0);
            int listHash = Long.hashCode(composer.compositeKeyHash);
            LocalsMap listLocals = composer.currentCompositionLocalMap();
            Modifier listModifier = ModifierMaterializer.materialize(composer, scrolling);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, listPolicy);
            Updaters.set(setLocals, composer, listLocals);
            ComposeHelpers.updateHash(listHash, composer, setHash, composer);
            Updaters.set(setModifier, composer, listModifier);
            // defaults 6 sets bits 2 and 4, so enabled becomes true and tint the theme accent; the
            // false and 0L given here are ignored. changed 27648 is 0x6C00, filling the label and
            // onClick slots so neither is compared.
            StatusItem(StringResources.get(R.string.cfg_what_protects_me, composer), false, 0L, "What protects me", onInfo, composer, 27648, 6);
            composer.startReplaceGroup(-1140716972);
            // SETTINGS_SECTIONS supplies pairs of a category and its list of keys. The order of
            // that list sets the order of headers and rows on screen.
            Iterator iterator = SettingsSections.SETTINGS_SECTIONS.iterator();
            EmptyModifier emptyModifier;
            while (true) {
                boolean hasNext = iterator.hasNext();
                emptyModifier = EmptyModifier.INSTANCE;
                if (!hasNext) {
                    break;
                }
                Pair pair = (Pair) iterator.next();
                SettingsCategory section = (SettingsCategory) pair.getFirst();
                Iterable sectionKeys = (List) pair.getSecond();
                String sectionTitle = StringResources.get(section.titleRes, composer);
                // The header's recorder is keyed by the section's ordinal and the scroll state. It
                // is rebuilt if either changes.
                boolean sectionChanged = composer.changed(section.ordinal()) | composer.changed(scrollPosition);
                Object sectionRecorder = composer.rememberedValue();
                if (sectionChanged || sectionRecorder == empty) {
                    sectionRecorder = new PositionRecorder(sectionPositions, section, scrollPosition, (byte) 25);
                    composer.updateRememberedValue(sectionRecorder);
                }
                // The header's layout position is stored in sectionPositions under its category,
                // for the events effect to use.
                SectionHeader(sectionTitle, Positioning.onPositioned(emptyModifier, (Function) sectionRecorder), composer, 0);
                composer.startReplaceGroup(-1140707934);
                // Each key gets its own column node so its position can be recorded apart from its
                // neighbours under that SettingKey.
                for (SettingKey key : (Iterable<SettingKey>) sectionKeys) {
                    boolean keyChanged = composer.changed(key.ordinal()) | composer.changed(scrollPosition);
                    Object rowRecorder = composer.rememberedValue();
                    if (keyChanged || rowRecorder == empty) {
                        rowRecorder = new PositionRecorder(rowPositions, key, scrollPosition, (byte) 26);
                        composer.updateRememberedValue(rowRecorder);
                    }
                    Modifier rowModifier = Positioning.onPositioned(emptyModifier, (Function) rowRecorder);
                    ColumnPolicy rowPolicy = Columns.measurePolicy(top, start, composer, 0);
                    int rowHash = Long.hashCode(composer.compositeKeyHash);
                    LocalsMap rowLocals = composer.currentCompositionLocalMap();
                    Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                    UiNodes.COMPANION.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setPolicy, composer, rowPolicy);
                    Updaters.set(setLocals, composer, rowLocals);
                    ComposeHelpers.updateHash(rowHash, composer, setHash, composer);
                    Updaters.set(setModifier, composer, rowMaterialized);
                    // The row lambda is called with the key as its argument and 48 as changed
                    // bits.
                    settingRow.invoke(key, composer, Integer.valueOf(48));
                    composer.endNode();
                }
                // Closes the replace group for this section's rows, matching the start opened
                // before the key loop.
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            // A 24-high spacer ends the list so the last row is not flush with the bottom edge.
            Spacers.spacer(composer, Sizes.height(emptyModifier, 24.0F));
            // Closes the scrolling list node and then the outer column. The dialogs that follow
            // are composed outside both.
            composer.endNode();
            composer.endNode();
            // Backup export dialog. Each dialog block below opens a distinct replace group when
            // its flag is true, and the shared empty group 861536002 when false, so both cases
            // stay balanced before endReplaceGroup.
            if ((Boolean) backupDialog.getValue()) {
                composer.startReplaceGroup(884472313);
                String title = StringResources.get(R.string.dlg_backup_pass, composer);
                String message = StringResources.get(R.string.dlg_backup_pass_msg, composer);
                String confirmLabel = StringResources.get(R.string.btn_export, composer);
                // The export action captures Context, scope and viewModel, so a change to any of
                // them rebuilds it.
                boolean confirmChanged = composer.changedInstance(context) | composer.changedInstance(scope) | viewModelBits == 4;
                Object rememberedConfirm = composer.rememberedValue();
                if (confirmChanged || rememberedConfirm == empty) {
                    // The export action reads both password fields and writes its outcome into
                    // noticeText.
                    rememberedConfirm = new TaskRunnable(context, scope, backupPassword, backupPasswordConfirm, noticeText, viewModel);
                    composer.updateRememberedValue(rememberedConfirm);
                }
                ActionCallback onConfirm = (ActionCallback) rememberedConfirm;
                DialogButton confirm = new DialogButton(confirmLabel, false, onConfirm, 6);
                String abortLabel = StringResources.get(R.string.btn_abort, composer);
                Object rememberedAbort = composer.rememberedValue();
                if (rememberedAbort == empty) {
                    // Abort gets both password states, so cancelling can reset the pair together.
                    rememberedAbort = new FieldsResetAction(backupPassword, backupPasswordConfirm, (byte) 11);
                    composer.updateRememberedValue(rememberedAbort);
                }
                DialogButton[] buttons = new DialogButton[2];
                buttons[0] = confirm;
                ActionCallback onAbort = (ActionCallback) rememberedAbort;
                buttons[1] = new DialogButton(abortLabel, false, onAbort, 2);
                List buttonList = Lists.of(buttons);
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new DismissAction(backupDialog, (byte) 26);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                // The dialog body is a pair of password fields bound to the same two states the
                // actions read.
                AppWidgets.dialog(title, message, buttonList, (ActionCallback) rememberedDismiss, Lambdas.composable(1333474307, new PasswordPairContent(backupPassword, backupPasswordConfirm, (byte) 1), composer), composer, 27648, 0);
            } else {
                composer.startReplaceGroup(861536002);
            }
            composer.endReplaceGroup();
            // SOCKS proxy dialog. Its confirm action is a ReconnectAction over endpointInput with
            // tag 0.
            if ((Boolean) socksDialog.getValue()) {
                composer.startReplaceGroup(885972217);
                String title = StringResources.get(R.string.dlg_socks, composer);
                String message = StringResources.get(R.string.dlg_socks_msg, composer);
                String confirmLabel = StringResources.get(R.string.btn_set_reconnect, composer);
                // Rebuilt when viewModel changes or when the scope instance changes.
                boolean confirmChanged = viewModelBits == 4 | composer.changedInstance(scope);
                Object rememberedConfirm = composer.rememberedValue();
                if (confirmChanged || rememberedConfirm == empty) {
                    // The SOCKS, relay and billing dialogs all read and write one endpointInput
                    // state, so text typed in one dialog is what the next one opens with.
                    rememberedConfirm = new ReconnectAction(viewModel, scope, endpointInput, (byte) 0);
                    composer.updateRememberedValue(rememberedConfirm);
                }
                ActionCallback onConfirm = (ActionCallback) rememberedConfirm;
                DialogButton confirm = new DialogButton(confirmLabel, false, onConfirm, 6);
                String abortLabel = StringResources.get(R.string.btn_abort, composer);
                Object rememberedAbort = composer.rememberedValue();
                if (rememberedAbort == empty) {
                    rememberedAbort = new DialogNoOp((byte) 1);
                    composer.updateRememberedValue(rememberedAbort);
                }
                DialogButton[] buttons = new DialogButton[2];
                buttons[0] = confirm;
                ActionCallback onAbort = (ActionCallback) rememberedAbort;
                buttons[1] = new DialogButton(abortLabel, false, onAbort, 2);
                List buttonList = Lists.of(buttons);
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new DismissAction(socksDialog, (byte) 25);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                AppWidgets.dialog(title, message, buttonList, (ActionCallback) rememberedDismiss, Lambdas.composable(1805895034, new TextInputContent(endpointInput, (byte) 7), composer), composer, 27648, 0);
            } else {
                composer.startReplaceGroup(861536002);
            }
            composer.endReplaceGroup();
            // Relay dialog. It works like the SOCKS dialog with tag 1, but its dismiss action
            // flips relayDialog instead of using a DismissAction.
            if ((Boolean) relayDialog.getValue()) {
                composer.startReplaceGroup(887020141);
                String title = StringResources.get(R.string.dlg_relay, composer);
                String message = StringResources.get(R.string.dlg_relay_msg, composer);
                String confirmLabel = StringResources.get(R.string.btn_set_reconnect, composer);
                boolean confirmChanged = viewModelBits == 4 | composer.changedInstance(scope);
                Object rememberedConfirm = composer.rememberedValue();
                if (confirmChanged || rememberedConfirm == empty) {
                    rememberedConfirm = new ReconnectAction(viewModel, scope, endpointInput, (byte) 1);
                    composer.updateRememberedValue(rememberedConfirm);
                }
                ActionCallback onConfirm = (ActionCallback) rememberedConfirm;
                DialogButton confirm = new DialogButton(confirmLabel, false, onConfirm, 6);
                String abortLabel = StringResources.get(R.string.btn_abort, composer);
                Object rememberedAbort = composer.rememberedValue();
                if (rememberedAbort == empty) {
                    rememberedAbort = new DialogNoOp((byte) 3);
                    composer.updateRememberedValue(rememberedAbort);
                }
                DialogButton[] buttons = new DialogButton[2];
                buttons[0] = confirm;
                ActionCallback onAbort = (ActionCallback) rememberedAbort;
                buttons[1] = new DialogButton(abortLabel, false, onAbort, 2);
                List buttonList = Lists.of(buttons);
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    // The relay dismiss action is a FlagFlipAction on relayDialog, unlike the
                    // other dialogs.
                    rememberedDismiss = new FlagFlipAction(relayDialog, (byte) 2);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                AppWidgets.dialog(title, message, buttonList, (ActionCallback) rememberedDismiss, Lambdas.composable(1102032059, new TextInputContent(endpointInput, (byte) 8), composer), composer, 27648, 0);
            } else {
                composer.startReplaceGroup(861536002);
            }
            composer.endReplaceGroup();
            // Billing dialog. Its confirm action captures only viewModel and endpointInput, so
            // only a viewModel change rebuilds it.
            if ((Boolean) billingDialog.getValue()) {
                composer.startReplaceGroup(887914212);
                String title = StringResources.get(R.string.dlg_billing, composer);
                String message = StringResources.get(R.string.dlg_billing_msg, composer);
                String confirmLabel = StringResources.get(R.string.btn_set_reconnect, composer);
                int confirmChanged = viewModelBits != 4 ? 0 : 1;
                Object rememberedConfirm = composer.rememberedValue();
                if (confirmChanged != 0 || rememberedConfirm == empty) {
                    rememberedConfirm = new ViewModelInputAction(viewModel, endpointInput, (byte) 1);
                    composer.updateRememberedValue(rememberedConfirm);
                }
                ActionCallback onConfirm = (ActionCallback) rememberedConfirm;
                DialogButton confirm = new DialogButton(confirmLabel, false, onConfirm, 6);
                String abortLabel = StringResources.get(R.string.btn_abort, composer);
                Object rememberedAbort = composer.rememberedValue();
                if (rememberedAbort == empty) {
                    rememberedAbort = new DialogNoOp((byte) 4);
                    composer.updateRememberedValue(rememberedAbort);
                }
                DialogButton[] buttons = new DialogButton[2];
                buttons[0] = confirm;
                ActionCallback onAbort = (ActionCallback) rememberedAbort;
                buttons[1] = new DialogButton(abortLabel, false, onAbort, 2);
                List buttonList = Lists.of(buttons);
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new DismissAction(billingDialog, (byte) 20);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                AppWidgets.dialog(title, message, buttonList, (ActionCallback) rememberedDismiss, Lambdas.composable(398169084, new TextInputContent(endpointInput, (byte) 4), composer), composer, 27648, 0);
            } else {
                composer.startReplaceGroup(861536002);
            }
            composer.endReplaceGroup();
            // Access-key dialog. While redeemBusy is true its message switches to the busy status
            // text.
            if ((Boolean) accessKeyDialog.getValue()) {
                composer.startReplaceGroup(888629196);
                String title = StringResources.get(R.string.dlg_access_key, composer);
                String message = StringResources.get(((Boolean) redeemBusy.getValue()).booleanValue() ? R.string.redeem_status_busy
                        : R.string.dlg_access_key_msg, composer);
                String confirmLabel = StringResources.get(R.string.btn_redeem, composer);
                boolean confirmChanged = composer.changedInstance(scope) | composer.changedInstance(context) | viewModelBits == 4;
                Object rememberedConfirm = composer.rememberedValue();
                if (confirmChanged || rememberedConfirm == empty) {
                    // The redeem action reads accessKeyInput, drives redeemBusy and
                    // accessKeyError, and also gets the dialog flag. These are the same states
                    // handed to the events effect, so both paths share one redeem state.
                    rememberedConfirm = new RedeemKeyAction(accessKeyInput, scope, redeemBusy, context, viewModel, accessKeyError, accessKeyDialog);
                    composer.updateRememberedValue(rememberedConfirm);
                }
                ActionCallback onConfirm = (ActionCallback) rememberedConfirm;
                DialogButton confirm = new DialogButton(confirmLabel, false, onConfirm, 6);
                String abortLabel = StringResources.get(R.string.btn_abort, composer);
                Object rememberedAbort = composer.rememberedValue();
                if (rememberedAbort == empty) {
                    rememberedAbort = new DialogNoOp((byte) 0);
                    composer.updateRememberedValue(rememberedAbort);
                }
                DialogButton[] buttons = new DialogButton[2];
                buttons[0] = confirm;
                ActionCallback onAbort = (ActionCallback) rememberedAbort;
                buttons[1] = new DialogButton(abortLabel, false, onAbort, 2);
                List buttonList = Lists.of(buttons);
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    // Dismissing gets both the dialog flag and the input state, so closing can
                    // clear what was typed.
                    rememberedDismiss = new FieldsResetAction(accessKeyDialog, accessKeyInput, (byte) 9);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                AppWidgets.dialog(title, message, buttonList, (ActionCallback) rememberedDismiss, Lambdas.composable(-305693891, new TextInputContent(accessKeyInput, (byte) 5), composer), composer, 27648, 0);
            } else {
                composer.startReplaceGroup(861536002);
            }
            composer.endReplaceGroup();
            // Duress dialog. The confirm action pairs viewModel with the PIN text using tag 0.
            if ((Boolean) duressDialog.getValue()) {
                composer.startReplaceGroup(889276011);
                String title = StringResources.get(R.string.dlg_duress, composer);
                String message = StringResources.get(R.string.dlg_duress_msg, composer);
                String confirmLabel = StringResources.get(R.string.btn_arm, composer);
                int confirmChanged = viewModelBits != 4 ? 0 : 1;
                Object rememberedConfirm = composer.rememberedValue();
                if (confirmChanged != 0 || rememberedConfirm == empty) {
                    rememberedConfirm = new ViewModelInputAction(viewModel, duressPin, (byte) 0);
                    composer.updateRememberedValue(rememberedConfirm);
                }
                ActionCallback onConfirm = (ActionCallback) rememberedConfirm;
                DialogButton confirm = new DialogButton(confirmLabel, false, onConfirm, 6);
                String abortLabel = StringResources.get(R.string.btn_abort, composer);
                Object rememberedAbort = composer.rememberedValue();
                if (rememberedAbort == empty) {
                    // Abort here is a DismissAction over the PIN state, not over the dialog flag.
                    rememberedAbort = new DismissAction(duressPin, (byte) 21);
                    composer.updateRememberedValue(rememberedAbort);
                }
                DialogButton[] buttons = new DialogButton[2];
                buttons[0] = confirm;
                ActionCallback onAbort = (ActionCallback) rememberedAbort;
                buttons[1] = new DialogButton(abortLabel, false, onAbort, 2);
                List buttonList = Lists.of(buttons);
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new DismissAction(duressDialog, (byte) 22);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                AppWidgets.dialog(title, message, buttonList, (ActionCallback) rememberedDismiss, Lambdas.composable(-1009556866, new TextInputContent(duressPin, (byte) 6), composer), composer, 27648, 0);
            } else {
                composer.startReplaceGroup(861536002);
            }
            composer.endReplaceGroup();
            // Decoy dialog. When a decoy already exists, the message and confirm label switch to
            // the replace wording.
            if ((Boolean) decoyDialog.getValue()) {
                composer.startReplaceGroup(889982780);
                String title = StringResources.get(R.string.dlg_decoy, composer);
                String message = StringResources.get(((Boolean) decoyExists.getValue()).booleanValue() ? R.string.dlg_decoy_replace_msg
                        : R.string.dlg_decoy_msg, composer);
                String confirmLabel = StringResources.get(((Boolean) decoyExists.getValue()).booleanValue() ? R.string.btn_decoy_replace
                        : R.string.btn_decoy_create, composer);
                // decoyExists is read once more and passed as the confirm button's flag, so that
                // flag differs between replacing and creating.
                boolean replacing = (Boolean) decoyExists.getValue();
                boolean confirmChanged = composer.changedInstance(context) | composer.changedInstance(scope) | viewModelBits == 4;
                Object rememberedConfirm = composer.rememberedValue();
                if (confirmChanged || rememberedConfirm == empty) {
                    // The create action gets the password pair, busy and error states, and
                    // decoyExists, so it can report progress and update whether a decoy exists.
                    rememberedConfirm = new DecoyCreateAction(context, scope, decoyPassword, decoyPasswordConfirm, decoyBusy, decoyError, viewModel, decoyExists);
                    composer.updateRememberedValue(rememberedConfirm);
                }
                ActionCallback onConfirm = (ActionCallback) rememberedConfirm;
                DialogButton confirm = new DialogButton(confirmLabel, replacing, onConfirm, 4);
                String abortLabel = StringResources.get(R.string.btn_abort, composer);
                Object rememberedAbort = composer.rememberedValue();
                if (rememberedAbort == empty) {
                    rememberedAbort = new FieldsResetAction(decoyPassword, decoyPasswordConfirm, (byte) 10);
                    composer.updateRememberedValue(rememberedAbort);
                }
                DialogButton[] buttons = new DialogButton[2];
                buttons[0] = confirm;
                ActionCallback onAbort = (ActionCallback) rememberedAbort;
                buttons[1] = new DialogButton(abortLabel, false, onAbort, 2);
                List buttonList = Lists.of(buttons);
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new DismissAction(decoyDialog, (byte) 23);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                AppWidgets.dialog(title, message, buttonList, (ActionCallback) rememberedDismiss, Lambdas.composable(-1713419841, new PasswordPairContent(decoyPassword, decoyPasswordConfirm, (byte) 0), composer), composer, 27648, 0);
            } else {
                composer.startReplaceGroup(861536002);
            }
            composer.endReplaceGroup();
            // Total wipe dialog. Its confirm button is built with flag true and has no content
            // lambda.
            if ((Boolean) wipeDialog.getValue()) {
                composer.startReplaceGroup(891563222);
                String title = StringResources.get(R.string.dlg_total_wipe, composer);
                String message = StringResources.get(R.string.dlg_total_wipe_msg, composer);
                String confirmLabel = StringResources.get(R.string.btn_burn, composer);
                boolean confirmChanged = composer.changedInstance(scope) | viewModelBits == 4;
                Object rememberedConfirm = composer.rememberedValue();
                if (confirmChanged || rememberedConfirm == empty) {
                    // The wipe action captures scope and viewModel and is rebuilt when either
                    // changes.
                    rememberedConfirm = new TotalWipeAction(scope, viewModel, (byte) 1);
                    composer.updateRememberedValue(rememberedConfirm);
                }
                ActionCallback onConfirm = (ActionCallback) rememberedConfirm;
                DialogButton confirm = new DialogButton(confirmLabel, true, onConfirm, 4);
                String abortLabel = StringResources.get(R.string.btn_abort, composer);
                Object rememberedAbort = composer.rememberedValue();
                if (rememberedAbort == empty) {
                    rememberedAbort = new DialogNoOp((byte) 2);
                    composer.updateRememberedValue(rememberedAbort);
                }
                DialogButton[] buttons = new DialogButton[2];
                buttons[0] = confirm;
                ActionCallback onAbort = (ActionCallback) rememberedAbort;
                buttons[1] = new DialogButton(abortLabel, false, onAbort, 2);
                List buttonList = Lists.of(buttons);
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new DismissAction(wipeDialog, (byte) 24);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                // null is passed for the content lambda, and 16 as defaults for the dialog.
                AppWidgets.dialog(title, message, buttonList, (ActionCallback) rememberedDismiss, null, composer, 3072, 16);
            } else {
                composer.startReplaceGroup(861536002);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        Event2 restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The replay block captures all ten arguments with the original changed bits.
            restartScope.update(new SecuritySettingsRestart(viewModel, onBack, onInfo, onToggle, onRevoke, events, eventsToken, onSettingChange, settingKey, focusToken, changed));
        }
    }

    /**
     * Starts linking for a payload at most once at a time: nothing happens while linking is
     * already true or the payload is blank. Example: linking false with a payload of only spaces
     * does nothing.
     */
    public static final void startLinkingOnce(CoroutineScope coroutineScope, MutableLiveState linking, Context context, RealBackend viewModel, MutableLiveState linkError, MutableLiveState linkDone, MutableLiveState linkBusy, String payload) {
        if (!(Boolean) linking.getValue() && !StringChecks.isBlank(payload)) {
            // linking is set before the task is launched, so a second call made before the task
            // runs already sees true and returns.
            linking.setValue(Boolean.TRUE);
            // The task gets linking, linkError, linkDone and linkBusy, so it can report the
            // outcome and reset the flag.
            Coroutines.launch(coroutineScope, null, null, new LinkingTask(context, viewModel, payload, linkError, linking, linkDone, linkBusy, null), 3);
        }
    }

    /**
     * Draws a block of descriptive text inside a SectionCard, coloured from the theme.
     */
    public static final void DescriptionBlock(String text, Composer composer, int changed) {
        composer.startRestartGroup(-1682977295);
        int dirty = (composer.changed(text) ? 4 : 2) | changed;
        // With one parameter, mask 3 covers bit 0 and the text slot's unchanged bit. Value 2 means
        // unchanged and not forced.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ThemeColors colors = (ThemeColors) composer.consume(AppTheme.LOCAL_COLORS);
            // The theme colours are passed into the content object, so the block is rebuilt when
            // they change.
            SectionCard(null, Lambdas.composable(436056797, new DescriptionContent(colors, text, (byte) 3), composer), composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
        Event2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DescriptionRestart(text, changed, (byte) 3);
        }
    }

    /**
     * Draws a titled switch inside a SectionCard. onCheckedChange is called by ToggleCardContent
     * when the switch is flipped.
     */
    public static final void ToggleCard(String title, boolean checked, Function onCheckedChange, Composer composer, int changed) {
        composer.startRestartGroup(1016255190);
        int dirty = (composer.changed(title) ? 4 : 2) | changed | (composer.changed(checked) ? 32 : 16) | (composer.changedInstance(onCheckedChange) ? 256 : 128);
        // Mask 0x93 covers bit 0 and the three slots' unchanged bits (1, 4 and 7). Value 146 means
        // none changed.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ThemeColors colors = (ThemeColors) composer.consume(AppTheme.LOCAL_COLORS);
            // checked is passed through as is, so the switch shows exactly the caller's value with
            // no local copy.
            SectionCard(null, Lambdas.composable(-1513757846, new ToggleCardContent(title, checked, onCheckedChange, colors), composer), composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
        Event2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CardRestart(title, checked, onCheckedChange, changed);
        }
    }

    /**
     * Draws a card with a title and a value. In defaults, bit 4 makes contentLabel null and bit 8
     * makes onClick null.
     */
    public static final void LabeledActionItem(String title, String value, String contentLabel, ActionCallback onClick, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-960121382);
        int dirty = (composer.changed(title) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(value) ? 32 : 16;
        }
        // A defaulted label marks its slot 0x180, so the label is treated as unchanged in the skip
        // check.
        int labelDefault = defaults & 4;
        String label;
        if (labelDefault != 0) {
            dirty |= 0x180;
            label = contentLabel;
        } else if ((changed & 0x180) == 0) {
            label = contentLabel;
            dirty |= composer.changed(contentLabel) ? 256 : 128;
        } else {
            label = contentLabel;
        }
        // A defaulted click marks its slot 0xc00 and skips comparing the instance.
        int clickDefault = defaults & 8;
        int allDirty;
        ActionCallback providedClick;
        if (clickDefault != 0) {
            allDirty = dirty | 0xc00;
            providedClick = onClick;
        } else {
            providedClick = onClick;
            allDirty = dirty | (composer.changedInstance(onClick) ? 2048 : 1024);
        }
        ActionCallback click;
        // Mask 0x493 covers bit 0 and the unchanged bits of slots 0 to 3. 1170 is 0x492, all four
        // unchanged with no forced run.
        if (composer.shouldExecute(allDirty & 1, (allDirty & 0x493) != 1170)) {
            click = null;
            if (labelDefault != 0) {
                label = null;
            }
            // click stays null when onClick is defaulted, even if the caller passed a non-null
            // placeholder.
            if (clickDefault == 0) {
                click = providedClick;
            }
            ThemeColors colors = (ThemeColors) composer.consume(AppTheme.LOCAL_COLORS);
            Modifier modifier = EmptyModifier.INSTANCE;
            // The row is clickable only when click is not null. Example: with defaults 8 there is
            // no click, so the label is never attached and the card is inert.
            if (click != null) {
                composer.startReplaceGroup(1506302289);
                Object rememberedSource = composer.rememberedValue();
                MarkerValue empty = EmptyMarker.EMPTY;
                Modifier clickable = Clickables.clickable(modifier, (InteractionSource) (rememberedSource == empty ? ComposeHelpers.newInteractionSource(composer) : rememberedSource), false, click, 28);
                // The semantics label is attached only together with a click. A label without a
                // click is ignored.
                if (label != null) {
                    composer.startReplaceGroup(741332674);
                    // (allDirty & 0x380) == 256 means the label slot reports changed, which
                    // rebuilds the semantics block.
                    int labelChanged = (allDirty & 0x380) != 256 ? 0 : 1;
                    Object rememberedSemantics = composer.rememberedValue();
                    if (labelChanged != 0 || rememberedSemantics == empty) {
                        rememberedSemantics = new ContentLabelSemantics(label, (byte) 10);
                        composer.updateRememberedValue(rememberedSemantics);
                    }
                    modifier = Semantics.withSemantics(modifier, (Function) rememberedSemantics);
                } else {
                    composer.startReplaceGroup(741334114);
                }
                composer.end(false);
                // The clickable comes first, then the semantics block. Without a label, modifier
                // is still EmptyModifier at this point.
                modifier = clickable.then(modifier);
                composer.end(false);
            } else {
                composer.startReplaceGroup(741334914);
                composer.end(false);
            }
            // The combined modifier is SectionCard's, so the tap area is the whole row.
            SectionCard(modifier, Lambdas.composable(1871307206, new ThemeShellContent(title, colors, value, (byte) 5), composer), composer, 48, 0);
        } else {
            composer.skipToGroupEnd();
            // On skip, the replay keeps the provided click, since the defaulting above did not
            // run.
            click = providedClick;
        }
        Event2 scope = composer.endRestartGroup();
        if (scope != null) {
            // The replay captures label and click as they stand after this run, with the original
            // defaults.
            scope.updateBlock = new LabeledItemRestart(title, value, label, click, changed, defaults);
        }
    }

    /**
     * Returns the frame clock stored in the coroutine context under FRAME_CLOCK_KEY.
     */
    public static final CallbackContext requireFrameClock(kotlin.coroutines.CoroutineContext composeContext) {
        CallbackContext frameClock = (CallbackContext) composeContext.get(Marker.FRAME_CLOCK_KEY);
        if (frameClock != null) {
            return frameClock;
        }
        // When no clock is present, AlignmentSupport.fail is given this message. If that call
        // returns, null is returned.
        AlignmentSupport.fail("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
        return null;
    }

    // The row names SettingsScreen calls the cards above by.
    public static final void toggleRow(String title, boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, Composer composer, int changed) {
        ToggleCard(title, checked, onCheckedChange, composer, changed);
    }

    /**
     * Forwards to CategoryPanel with the same changed and defaults masks, so the slot layout must
     * match CategoryPanel's.
     */
    public static final void choiceRow(String title, String subtitle, List items, long accent, kotlin.jvm.functions.Function1 onSelect, Composer composer, int changed, int defaults) {
        CategoryPanel(title, subtitle, items, accent, onSelect, composer, changed, defaults);
    }

    /**
     * Adapts a Function0 click into an ActionCallback by method reference, or passes null when
     * onClick is null, then forwards to StatusItem.
     */
    public static final void actionRow(String title, boolean enabled, long tint, String contentLabel, kotlin.jvm.functions.Function0 onClick, Composer composer, int changed, int defaults) {
        StatusItem(title, enabled, tint, contentLabel, onClick == null ? null : onClick::invoke, composer, changed, defaults);
    }

    /**
     * Forwards to DescriptionBlock; the changed bits carry the same one-slot layout.
     */
    public static final void statusLine(String text, Composer composer, int changed) {
        DescriptionBlock(text, composer, changed);
    }

    /**
     * Forwards to DimmableText, keeping bit 2 of defaults as the dimmed default.
     */
    public static final void footnote(String text, boolean dimmed, Composer composer, int changed, int defaults) {
        DimmableText(text, dimmed, composer, changed, defaults);
    }

    /**
     * Adapts a Function0 click the same way as actionRow; null stays null, so the row is not
     * clickable.
     */
    public static final void valueRow(String title, String value, String contentLabel, kotlin.jvm.functions.Function0 onClick, Composer composer, int changed, int defaults) {
        LabeledActionItem(title, value, contentLabel, onClick == null ? null : onClick::invoke, composer, changed, defaults);
    }
}
