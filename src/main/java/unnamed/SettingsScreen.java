/*
 * Renders one section of a settings list in a Compose UI. invoke takes a SettingKey section, a
 * Composer and an int of change flags, and emits the widgets for that section only. Each section
 * reads its current values from the shared state holders stored as fields, mostly the AppSettings
 * snapshot in settingsState, and passes them to the row helpers in SecurityScreensKt together with
 * a callback. Callbacks are cached in the composer's remember slots and rebuilt when the objects
 * they capture are replaced. Each branch pairs its start and end group calls so the slot layout
 * lines up across recompositions, and unexpected ordinals go through ExhaustiveWhen.fail() and
 * return null instead of UnitValue.INSTANCE.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import com.dranenor.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * One instance can be invoked for any section, so the fields hold the holders and actions for
 * every row, while each call reads only the ones its own section needs.
 */
public final class SettingsScreen implements Function3 {
   /**
    * When null, the biometric section emits an empty group and shows no toggle, status line or
    * footnote.
    */
   public final BioKind biometricKind;
   /**
    * Captured by most of the remembered callbacks; because those callbacks are keyed with
    * changedInstance on it, passing a different instance rebuilds them on the next composition.
    */
   public final RealBackend viewModel;
   /**
    * Passed to the biometric and push callbacks and part of their remember keys, so a new scope
    * instance rebuilds both.
    */
   public final CoroutineScope repository;
   public final PromptPolicy prefsStore;
   public final ThemeColors colors;
   public final PermissionRequester linkManager;
   /**
    * Supplies the AppSettings snapshot read by the auto-lock, dead-man, screenshot, burn, theme,
    * text size, scanline, sound, notice, push, proxy, receipt and typing sections; each one calls
    * getValue during composition.
    */
   public final StateValue settingsState;
   public final LazyProvider linkDesktopAction;
   public final LazyProvider licensesAction;
   public final StateValue biometricEnabled;
   /**
    * Non-null text here appears as a status line under the biometric toggle; the same holder is
    * also handed to the toggle's TaskLambda.
    */
   public final MutableLiveState biometricStatus;
   public final StateValue duressEnabled;
   public final MutableLiveState duressAction;
   /**
    * When non-null, this value is shown as a status line under the decoy action.
    */
   public final MutableLiveState decoyName;
   public final MutableLiveState decoyAction;
   public final MutableLiveState decoyValidator;
   /**
    * When non-null, the decoy section adds a footnote built from its byte count.
    */
   public final StateValue storageUsage;
   public final MutableLiveState proxyAddress;
   public final MutableLiveState proxyAction;
   public final StateValue linkState;
   /**
    * Read as a Number; values above zero show a day count, and zero or less show the no-access-key
    * text.
    */
   public final StateValue daysRemaining;
   public final MutableLiveState accessKeyInput;
   public final MutableLiveState accessKey;
   public final MutableLiveState backupAction;
   public final MutableLiveState backupPath;
   /**
    * A Set of user id strings; it is sorted before rendering so the rows keep a stable order
    * between compositions.
    */
   public final StateValue blockedUsers;
   /**
    * A List of UserEntry that is searched in order by id to find the display name of each blocked
    * user.
    */
   public final StateValue userDirectory;
   public final MutableLiveState burnAllAction;

   // unusedStateFirst, unusedStateSecond and unusedStateThird are accepted but not read here
   public SettingsScreen(BioKind biometricKind, RealBackend viewModel, CoroutineScope repository, PromptPolicy prefsStore, ThemeColors colors, PermissionRequester linkManager, MutableLiveState settingsState, LazyProvider linkDesktopAction, LazyProvider licensesAction, MutableLiveState biometricEnabled, MutableLiveState biometricStatus, MutableLiveState duressEnabled, MutableLiveState duressAction, MutableLiveState decoyName, MutableLiveState decoyAction, MutableLiveState decoyValidator, MutableLiveState storageUsage, MutableLiveState proxyAddress, MutableLiveState proxyAction, MutableLiveState linkState, MutableLiveState daysRemaining, MutableLiveState accessKeyInput, MutableLiveState accessKey, MutableLiveState backupAction, MutableLiveState backupPath, MutableLiveState blockedUsers, MutableLiveState userDirectory, MutableLiveState unusedStateFirst, MutableLiveState unusedStateSecond, MutableLiveState unusedStateThird, MutableLiveState burnAllAction) {
      // Only references are stored here and nothing is read until invoke, so the rows reflect
      // whatever the holders contain at composition time.
      this.biometricKind = biometricKind;
      this.viewModel = viewModel;
      this.repository = repository;
      this.prefsStore = prefsStore;
      this.colors = colors;
      this.linkManager = linkManager;
      this.settingsState = settingsState;
      this.linkDesktopAction = linkDesktopAction;
      this.licensesAction = licensesAction;
      this.biometricEnabled = biometricEnabled;
      this.biometricStatus = biometricStatus;
      this.duressEnabled = duressEnabled;
      this.duressAction = duressAction;
      this.decoyName = decoyName;
      this.decoyAction = decoyAction;
      this.decoyValidator = decoyValidator;
      this.storageUsage = storageUsage;
      this.proxyAddress = proxyAddress;
      this.proxyAction = proxyAction;
      this.linkState = linkState;
      this.daysRemaining = daysRemaining;
      this.accessKeyInput = accessKeyInput;
      this.accessKey = accessKey;
      this.backupAction = backupAction;
      this.backupPath = backupPath;
      this.blockedUsers = blockedUsers;
      this.userDirectory = userDirectory;
      this.burnAllAction = burnAllAction;
   }

   /**
    * The three untyped arguments are cast to SettingKey, Composer and Integer, so arguments of any
    * other type fail with ClassCastException, and a null change flag fails on unboxing.
    */
   @Override
   public final Object invoke(Object sectionArg, Object composerArg, Object changedArg) {
      // Node setters applied, in this order, to each row layout node emitted by the linked-browser
      // and blocked-user sections.
      kotlin.jvm.functions.Function2 setModifier = UiConstants.SET_MODIFIER;
      kotlin.jvm.functions.Function2 setCompositeKey = UiConstants.SET_KEY_HASH;
      kotlin.jvm.functions.Function2 setCompositionLocals = UiConstants.SET_LOCALS;
      kotlin.jvm.functions.Function2 setMeasurePolicy = UiConstants.SET_MEASURE_POLICY;
      SettingKey section = (SettingKey) sectionArg;
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // Combined with the START arrangement to build the measure policy of those emitted rows.
      VerticalAlignment centerVertically = ComposeNodes.CENTER_VERTICALLY;
      // If the caller left bits 2 and 4 clear, the composer is asked whether the ordinal changed:
      // 4 is added when it did and 2 when it did not. For example, changed=0 with the same section
      // as last time becomes 2.
      if ((changed & 6) == 0) {
         changed |= composer.changedInt(section.ordinal()) ? 4 : 2;
      }

      // The second argument is false only when bits 1, 2 and 16 equal 18. For example, changed=18
      // (unchanged section plus 16) gives false, while changed=4 gives true. When the composer
      // declines, the else branch skips the current group, which keeps the output from before.
      if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
         kotlin.jvm.functions.Function0 nodeFactory = LayoutNodes.FACTORY;
         HorizontalArrangement start = Arrangements.START;
         // Sentinel that rememberedValue returns when a slot holds nothing yet; comparing by
         // identity against it decides whether a callback must be created on first composition.
         EmptyMarker empty = RememberDefaults.EMPTY;
         // Dispatches on the section's ordinal, and each case wraps its output in a replaceable
         // group with its own key so the composer can tell the sections apart at the same call
         // site.
         switch (section.ordinal()) {
            // Ordinal 0 emits nothing but still opens and closes a group.
            case 0:
               composer.startReplaceableGroup(1181097146);
               composer.endGroup(false);
               break;
            case 1: {
               composer.startReplaceableGroup(1181111427);
               BioKind kind = this.biometricKind;
               // With no biometric kind, the else branch opens an empty group, so the two group
               // ends below balance on both paths.
               if (kind != null) {
                  composer.startReplaceableGroup(-2040225478);
                  int kindOrdinal = kind.ordinal();
                  int labelId;
                  // Maps the kind's ordinal to a label: 0 is fingerprint, 1 is face and 2 is
                  // generic. Any other ordinal calls ExhaustiveWhen.fail() and returns null from
                  // invoke.
                  if (kindOrdinal == 0) {
                     labelId = R.string.cfg_bio_fingerprint;
                  } else if (kindOrdinal == 1) {
                     labelId = R.string.cfg_bio_face;
                  } else if (kindOrdinal == 2) {
                     labelId = R.string.cfg_bio_generic;
                  } else {
                     ExhaustiveWhen.fail();
                     return null;
                  }

                  String label = StringResources.resource(labelId, composer);
                  boolean enabled = (Boolean) this.biometricEnabled.getValue();
                  // The cached toggle callback is rebuilt when any of viewModel, repository or
                  // prefsStore is a different instance from the last composition; the
                  // non-short-circuit | runs all three checks even after one returns true.
                  boolean invalid = composer.changedInstance(this.viewModel) | composer.changedInstance(this.repository) | composer.changedInstance(this.prefsStore);
                  Object onToggle = composer.rememberedValue();
                  if (invalid || onToggle == empty) {
                     onToggle = new TaskLambda(this.viewModel, this.repository, this.biometricStatus, this.prefsStore, (byte) 8);
                     composer.updateRememberedValue(onToggle);
                  }

                  SecurityScreensKt.toggleRow(label, enabled, (Function1) onToggle, composer, 0);
                  String status = (String) this.biometricStatus.getValue();
                  // Null and non-null status use different group keys, so adding or removing the
                  // status line doesn't shift the slots of the footnote that follows.
                  if (status == null) {
                     composer.startReplaceableGroup(-2039480363);
                  } else {
                     composer.startReplaceableGroup(-2039480362);
                     SecurityScreensKt.statusLine(status, composer, 0);
                  }

                  composer.endGroup(false);
                  // The footnote follows the status group on both paths, so it always comes after
                  // the optional status line.
                  SecurityScreensKt.footnote(StringResources.resource(R.string.cfg_bio_footnote, composer), false, composer, 0, 2);
               } else {
                  // The empty group for a missing kind, closed by the first endGroup below.
                  composer.startReplaceableGroup(-2051175732);
               }

               composer.endGroup(false);
               composer.endGroup(false);
               break;
            }
            case 2: {
               composer.startReplaceableGroup(1181140910);
               String label = StringResources.resource(R.string.cfg_auto_lock, composer);
               // A null minute value shows "5m". Otherwise 0 maps to "off", 1 to "1m" and 15 to
               // "15m", and any other value, for example 30, also falls back to "5m".
               Integer minutes = ((AppSettings) this.settingsState.getValue()).autoLockMinutes;
               String current = "5m";
               if (minutes != null) {
                  if (minutes == 0) {
                     current = "off";
                  } else if (minutes == 1) {
                     current = "1m";
                  } else if (minutes == 15) {
                     current = "15m";
                  }
               }

               // The value derived above is always one of these four labels, so the row never
               // shows a choice outside the list.
               List options = CollectionsKt.listOf(new String[]{"off", "1m", "5m", "15m"});
               // The change callback depends only on viewModel, so it is created once and rebuilt
               // only when that instance changes.
               boolean invalid = composer.changedInstance(this.viewModel);
               Object onChange = composer.rememberedValue();
               if (invalid || onChange == empty) {
                  onChange = new SettingChange(this.viewModel, (byte) 10);
                  composer.updateRememberedValue(onChange);
               }

               SecurityScreensKt.choiceRow(label, current, options, 0L, (Function1) onChange, composer, 384, 8);
               composer.endGroup(false);
               break;
            }
            case 3: {
               composer.startReplaceableGroup(1181156106);
               int labelId;
               // Each label choice gets its own group key, so switching the duress state swaps
               // groups instead of reusing the other label's slot.
               if ((Boolean) this.duressEnabled.getValue()) {
                  composer.startReplaceableGroup(1181157277);
                  labelId = R.string.cfg_duress_set;
               } else {
                  composer.startReplaceableGroup(1181158719);
                  labelId = R.string.cfg_duress_unset;
               }

               String label = StringResources.resource(labelId, composer);
               composer.endGroup(false);
               // SettingsDefaults.DEFAULT_DURATION is passed in the color position of actionRow.
               long color = SettingsDefaults.DEFAULT_DURATION;
               Object action = composer.rememberedValue();
               // No inputs are compared, so this wrapper is created on first composition and kept.
               // It captures the duressAction holder itself, not that holder's current value.
               if (action == empty) {
                  action = new ActionWrapper(this.duressAction, (byte) 1);
                  composer.updateRememberedValue(action);
               }

               SecurityScreensKt.actionRow(label, false, color, null, (LazyProvider) action, composer, 24624, 8);
               composer.endGroup(false);
               break;
            }
            case 4: {
               composer.startReplaceableGroup(-2038620019);
               String label = StringResources.resource(R.string.cfg_deadman, composer);
               // A null day count shows "off", and any other value is shown as its integer plus
               // "d". For example, 30 becomes "30d", while 14 would become "14d", which is not one
               // of the listed options.
               Number days = ((AppSettings) this.settingsState.getValue()).wipeAfterDays;
               String current = days != null ? days.intValue() + "d" : "off";
               List options = CollectionsKt.listOf(new String[]{"off", "7d", "30d", "90d"});
               long color = SettingsDefaults.DEFAULT_DURATION;
               boolean invalid = composer.changedInstance(this.viewModel);
               Object onChange = composer.rememberedValue();
               if (invalid || onChange == empty) {
                  // The byte passed to SettingChange differs between sections while the captured
                  // viewModel is the same, so sections with separate callback slots never share a
                  // callback.
                  onChange = new SettingChange(this.viewModel, (byte) 11);
                  composer.updateRememberedValue(onChange);
               }

               SecurityScreensKt.choiceRow(label, current, options, color, (Function1) onChange, composer, 384, 0);
               SecurityScreensKt.footnote(StringResources.resource(R.string.cfg_deadman_footnote, composer), false, composer, 0, 2);
               composer.endGroup(false);
               break;
            }
            case 5: {
               composer.startReplaceableGroup(-2037813864);
               String label = StringResources.resource(R.string.cfg_decoy, composer);
               boolean invalid = composer.changedInstance(this.viewModel);
               Object action = composer.rememberedValue();
               if (invalid || action == empty) {
                  // Rebuilt only when viewModel changes. The name, action and validator holders
                  // are captured once and read through the holders later.
                  action = new DecoySetting(this.viewModel, this.decoyName, this.decoyAction, this.decoyValidator, (byte) 11);
                  composer.updateRememberedValue(action);
               }

               SecurityScreensKt.actionRow(label, false, 0L, null, (LazyProvider) action, composer, 48, 12);
               String name = (String) this.decoyName.getValue();
               // Uses separate group keys for null and non-null names, so the decoy footnote below
               // keeps its slot whether or not a name is shown.
               if (name == null) {
                  composer.startReplaceableGroup(-2037473547);
               } else {
                  composer.startReplaceableGroup(-2037473546);
                  SecurityScreensKt.statusLine(name, composer, 0);
               }

               composer.endGroup(false);
               SecurityScreensKt.footnote(StringResources.resource(R.string.cfg_decoy_footnote, composer), false, composer, 0, 2);
               // A non-null usage adds a footnote whose two format arguments are the stored byte
               // count (cast to long) and the fixed size constant, both formatted by formatBytes.
               StorageUsage usage = (StorageUsage) this.storageUsage.getValue();
               if (usage == null) {
                  composer.startReplaceableGroup(-2037247309);
               } else {
                  composer.startReplaceableGroup(-2037247308);
                  SecurityScreensKt.footnote(StringResources.formattedResource(R.string.cfg_store_too_large, new Object[]{SizeFormatter.formatBytes((long) usage.bytes), SizeFormatter.formatBytes(2097112L)}, composer), false, composer, 0, 2);
               }

               // The first endGroup closes the usage group and the second closes the decoy
               // section's group.
               composer.endGroup(false);
               composer.endGroup(false);
               break;
            }
            case 6: {
               composer.startReplaceableGroup(1181222125);
               String label = StringResources.resource(R.string.cfg_block_screenshots, composer);
               Boolean blockScreenshots = ((AppSettings) this.settingsState.getValue()).blockScreenshots;
               // A missing value counts as enabled, so the toggle shows as on until the setting is
               // stored as false.
               boolean checked = blockScreenshots != null ? blockScreenshots.booleanValue() : true;
               boolean invalid = composer.changedInstance(this.viewModel);
               Object onToggle = composer.rememberedValue();
               if (invalid || onToggle == empty) {
                  onToggle = new SettingChange(this.viewModel, (byte) 13);
                  composer.updateRememberedValue(onToggle);
               }

               SecurityScreensKt.toggleRow(label, checked, (Function1) onToggle, composer, 0);
               composer.endGroup(false);
               break;
            }
            case 7: {
               composer.startReplaceableGroup(1181215981);
               String label = StringResources.resource(R.string.cfg_burn_on_screenshot, composer);
               // Read as a primitive boolean, so unlike the nullable settings there is no default
               // to apply.
               boolean checked = ((AppSettings) this.settingsState.getValue()).burnOnScreenshot;
               boolean invalid = composer.changedInstance(this.viewModel);
               Object onToggle = composer.rememberedValue();
               if (invalid || onToggle == empty) {
                  onToggle = new SettingChange(this.viewModel, (byte) 12);
                  composer.updateRememberedValue(onToggle);
               }

               SecurityScreensKt.toggleRow(label, checked, (Function1) onToggle, composer, 0);
               composer.endGroup(false);
               break;
            }
            case 8: {
               composer.startReplaceableGroup(1181228212);
               String label = StringResources.resource(R.string.cfg_default_burn, composer);
               // formatBurnSeconds turns the stored seconds value into the text compared against
               // the option labels.
               String current = SizeFormatter.formatBurnSeconds(((AppSettings) this.settingsState.getValue()).defaultBurnSeconds);
               List options = CollectionsKt.listOf(new String[]{"off", "5s", "1m", "1h", "1d"});
               boolean invalid = composer.changedInstance(this.viewModel);
               Object onChange = composer.rememberedValue();
               if (invalid || onChange == empty) {
                  onChange = new SettingChange(this.viewModel, (byte) 14);
                  composer.updateRememberedValue(onChange);
               }

               SecurityScreensKt.choiceRow(label, current, options, 0L, (Function1) onChange, composer, 384, 8);
               composer.endGroup(false);
               break;
            }
            case 9: {
               composer.startReplaceableGroup(1181237642);
               String label = StringResources.resource(R.string.cfg_thread_auto_burn, composer);
               Number days = ((AppSettings) this.settingsState.getValue()).threadAutoBurnDays;
               // A null value shows "never", and any other value becomes its integer plus "d". For
               // example, 7 gives "7d", which matches an option.
               String current = days != null ? days.intValue() + "d" : "never";
               List options = CollectionsKt.listOf(new String[]{"never", "1d", "7d", "30d"});
               boolean invalid = composer.changedInstance(this.viewModel);
               Object onChange = composer.rememberedValue();
               if (invalid || onChange == empty) {
                  onChange = new SettingChange(this.viewModel, (byte) 15);
                  composer.updateRememberedValue(onChange);
               }

               SecurityScreensKt.choiceRow(label, current, options, 0L, (Function1) onChange, composer, 384, 8);
               composer.endGroup(false);
               break;
            }
            case 10: {
               composer.startReplaceableGroup(1181319864);
               String label = StringResources.resource(R.string.cfg_theme, composer);
               String theme = ((AppSettings) this.settingsState.getValue()).theme;
               Iterable themes = SettingsDefaults.THEMES;
               // Collects the first element of each THEMES pair as the option names. The list is
               // presized to the collection size, or to 10 when THEMES is not a Collection.
               ArrayList options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(themes, 10));
               for (Pair pair : (Iterable<Pair>) themes) {
                  options.add((String) pair.getFirst());
               }

               boolean invalid = composer.changedInstance(this.viewModel);
               Object onChange = composer.rememberedValue();
               if (invalid || onChange == empty) {
                  onChange = new SettingChange(this.viewModel, (byte) 5);
                  composer.updateRememberedValue(onChange);
               }

               // The stored theme string is shown as is, with no mapping onto the option list.
               SecurityScreensKt.choiceRow(label, theme, options, 0L, (Function1) onChange, composer, 0, 8);
               composer.endGroup(false);
               break;
            }
            case 11: {
               composer.startReplaceableGroup(1181330547);
               String label = StringResources.resource(R.string.cfg_text_size, composer);
               // The stored text size passes through normalizeScaleName before display, and the
               // options come from FontScale.SCALE_NAMES.
               String current = FontScale.normalizeScaleName(((AppSettings) this.settingsState.getValue()).textSize);
               List options = FontScale.SCALE_NAMES;
               boolean invalid = composer.changedInstance(this.viewModel);
               Object onChange = composer.rememberedValue();
               if (invalid || onChange == empty) {
                  onChange = new SettingChange(this.viewModel, (byte) 6);
                  composer.updateRememberedValue(onChange);
               }

               SecurityScreensKt.choiceRow(label, current, options, 0L, (Function1) onChange, composer, 0, 8);
               composer.endGroup(false);
               break;
            }
            case 12: {
               composer.startReplaceableGroup(1181336598);
               String label = StringResources.resource(R.string.cfg_scanlines, composer);
               boolean checked = ((AppSettings) this.settingsState.getValue()).scanlines;
               boolean invalid = composer.changedInstance(this.viewModel);
               Object onToggle = composer.rememberedValue();
               if (invalid || onToggle == empty) {
                  onToggle = new SettingChange(this.viewModel, (byte) 7);
                  composer.updateRememberedValue(onToggle);
               }

               SecurityScreensKt.toggleRow(label, checked, (Function1) onToggle, composer, 0);
               composer.endGroup(false);
               break;
            }
            case 13: {
               composer.startReplaceableGroup(1181341654);
               String label = StringResources.resource(R.string.cfg_sounds, composer);
               Boolean sounds = ((AppSettings) this.settingsState.getValue()).soundsEnabled;
               // A missing value counts as on, so sounds show as enabled by default.
               boolean checked = sounds != null ? sounds.booleanValue() : true;
               boolean invalid = composer.changedInstance(this.viewModel);
               Object onToggle = composer.rememberedValue();
               if (invalid || onToggle == empty) {
                  onToggle = new SettingChange(this.viewModel, (byte) 8);
                  composer.updateRememberedValue(onToggle);
               }

               SecurityScreensKt.toggleRow(label, checked, (Function1) onToggle, composer, 0);
               composer.endGroup(false);
               break;
            }
            case 14: {
               composer.startReplaceableGroup(-2032838333);
               String label = StringResources.resource(R.string.cfg_notices, composer);
               // The toggle is on unless hideNotices is exactly Boolean.TRUE. For example, null or
               // false both show the toggle as checked, and only TRUE shows it unchecked.
               boolean checked = !ObjectsUtil.areEqual(((AppSettings) this.settingsState.getValue()).hideNotices, Boolean.TRUE);
               boolean invalid = composer.changedInstance(this.viewModel);
               Object onToggle = composer.rememberedValue();
               if (invalid || onToggle == empty) {
                  onToggle = new SettingChange(this.viewModel, (byte) 9);
                  composer.updateRememberedValue(onToggle);
               }

               SecurityScreensKt.toggleRow(label, checked, (Function1) onToggle, composer, 0);
               SecurityScreensKt.footnote(StringResources.resource(R.string.cfg_notices_footnote, composer), false, composer, 0, 2);
               composer.endGroup(false);
               break;
            }
            case 15: {
               composer.startReplaceableGroup(-2035927483);
               String label = StringResources.resource(R.string.cfg_wake_push, composer);
               boolean checked = ((AppSettings) this.settingsState.getValue()).pushEnabled;
               // The callback captures viewModel, linkManager and repository, and a new instance
               // of any of them rebuilds it.
               boolean invalid = composer.changedInstance(this.viewModel) | composer.changedInstance(this.linkManager) | composer.changedInstance(this.repository);
               Object onToggle = composer.rememberedValue();
               if (invalid || onToggle == empty) {
                  onToggle = new ActionDispatcher(this.viewModel, this.linkManager, this.repository, (byte) 27);
                  composer.updateRememberedValue(onToggle);
               }

               SecurityScreensKt.toggleRow(label, checked, (Function1) onToggle, composer, 0);
               // The indicator reads pushEnabled again from settingsState rather than reusing the
               // value passed to the toggle.
               ToggleIndicator.showState(((AppSettings) this.settingsState.getValue()).pushEnabled, composer, 0);
               composer.endGroup(false);
               break;
            }
            case 16: {
               composer.startReplaceableGroup(1181279837);
               String label = StringResources.resource(R.string.cfg_socks_proxy, composer);
               String proxy = ((AppSettings) this.settingsState.getValue()).socksProxy;
               // A null proxy shows "off", and any other value is shown as the stored address
               // string.
               String current = proxy == null ? "off" : proxy;
               // This callback is keyed with changed on the settingsState holder rather than on
               // viewModel. ProxyEditor captures that holder plus the proxy address and action
               // holders.
               boolean invalid = composer.changed(this.settingsState);
               Object onEdit = composer.rememberedValue();
               if (invalid || onEdit == empty) {
                  onEdit = new ProxyEditor(this.settingsState, this.proxyAddress, this.proxyAction, (byte) 18);
                  composer.updateRememberedValue(onEdit);
               }

               SecurityScreensKt.valueRow(label, current, "Edit SOCKS proxy", (LazyProvider) onEdit, composer, 384, 0);
               composer.endGroup(false);
               break;
            }
            case 17: {
               composer.startReplaceableGroup(1181269318);
               String label = StringResources.resource(R.string.cfg_read_receipts, composer);
               Boolean receipts = ((AppSettings) this.settingsState.getValue()).sendReadReceipts;
               // A missing value counts as off, so read receipts default to disabled, while typing
               // below defaults to enabled.
               boolean checked = receipts != null ? receipts.booleanValue() : false;
               boolean invalid = composer.changedInstance(this.viewModel);
               Object onToggle = composer.rememberedValue();
               if (invalid || onToggle == empty) {
                  onToggle = new SettingChange(this.viewModel, (byte) 3);
                  composer.updateRememberedValue(onToggle);
               }

               SecurityScreensKt.toggleRow(label, checked, (Function1) onToggle, composer, 0);
               composer.endGroup(false);
               break;
            }
            case 18: {
               composer.startReplaceableGroup(1181274867);
               String label = StringResources.resource(R.string.cfg_typing, composer);
               Boolean typing = ((AppSettings) this.settingsState.getValue()).sendTyping;
               // A null value is shown as checked, so typing indicators default to enabled.
               boolean checked = typing != null ? typing.booleanValue() : true;
               boolean invalid = composer.changedInstance(this.viewModel);
               Object onToggle = composer.rememberedValue();
               if (invalid || onToggle == empty) {
                  onToggle = new SettingChange(this.viewModel, (byte) 4);
                  composer.updateRememberedValue(onToggle);
               }

               SecurityScreensKt.toggleRow(label, checked, (Function1) onToggle, composer, 0);
               composer.endGroup(false);
               break;
            }
            case 19: {
               composer.startReplaceableGroup(-2034805934);
               LinkState link = (LinkState) this.linkState.getValue();
               // A LinkedState shows the linked device with an unlink button. LinkUnset and
               // LinkPending show the link-desktop action, and any other state ends in
               // ExhaustiveWhen.fail().
               if (link instanceof LinkedState) {
                  composer.startReplaceableGroup(1181288918);
                  Modifier rowModifier = Paddings.padding(SizeModifiers.withHeight(SizeModifiers.INSTANCE, 44.0F, 1), 16.0F, 0.0F, 2);
                  MeasurePolicy rowPolicy = Layouts.measurePolicy(start, centerVertically, composer, 48);
                  int keyHash = Long.hashCode(composer.compositeKeyHash);
                  LocalsMap locals = composer.currentCompositionLocalMap();
                  Modifier nodeModifier = ModifierChains.withComposed(composer, rowModifier);
                  // emit the row layout node
                  composer.startReusableNode();
                  // A new node is created only while the composer is inserting; otherwise the node
                  // already in that position is reused and updated by the setters below.
                  if (composer.inserting) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }

                  // These setters run after the node exists and before its children, in the order
                  // measure policy, locals, composite key, then modifier. Everything emitted next
                  // becomes the row's content until endGroup(true).
                  Updater.set(setMeasurePolicy, composer, rowPolicy);
                  Updater.set(setCompositionLocals, composer, locals);
                  ComposeHelpers.updateCompositeKey(keyHash, composer, setCompositeKey, composer);
                  Updater.set(setModifier, composer, nodeModifier);
                  LinkedState linked = (LinkedState) link;
                  String browserName = linked.browserName;
                  // A null browser name falls back to the literal "browser" as the first format
                  // argument, and the device name is the second.
                  String title = StringResources.formattedResource(R.string.cfg_linked, new Object[]{browserName == null ? "browser" : browserName, linked.deviceName}, composer);
                  TextStyle titleStyle = TextStyles.themeStyle(12, null, composer, 2);
                  LabelTextKt.showLabel(title, null, SettingsDefaults.DEFAULT_COLOR, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                  // A spacer of weight 1 takes up the free width between the title and the date
                  // text.
                  Spacers.addSpace(composer, new WeightSpec(1.0F, true));
                  String since = StringResources.formattedResource(R.string.cfg_since, new Object[]{SizeFormatter.formatDate(linked.linkedAt)}, composer);
                  TextStyle sinceStyle = TextStyles.themeStyle(10, null, composer, 2);
                  LabelTextKt.showLabel(since, null, this.colors.secondary(), 0L, 0L, null, 0L, 0, false, 0, 0, sinceStyle, composer, 0, 0, 131066);
                  Spacers.addSpace(composer, SizeModifiers.spacerHeight(8.0F));
                  String unlinkLabel = StringResources.resource(R.string.cfg_unlink, composer);
                  TextColor linkColor = TextColor.LINK;
                  long color = SettingsDefaults.DEFAULT_DURATION;
                  boolean invalid = composer.changedInstance(this.viewModel);
                  Object onUnlink = composer.rememberedValue();
                  // The unlink callback captures only viewModel and is rebuilt when that instance
                  // changes.
                  if (invalid || onUnlink == empty) {
                     onUnlink = new SecretStoreReset(this.viewModel, (byte) 6);
                     composer.updateRememberedValue(onUnlink);
                  }

                  AppComponents.textButton(unlinkLabel, 12, null, linkColor, color, false, false, "Unlink browser", (LazyProvider) onUnlink, composer, 12586032, 100);
                  // endGroup(true) closes the row node opened by startReusableNode; the next call
                  // closes the LinkedState branch group, and the outer section group is closed
                  // after the if.
                  composer.endGroup(true);
                  composer.endGroup(false);
               } else {
                  // Only LinkUnset (compared by equality) and LinkPending continue to the link
                  // action; any other state opens and closes a group, then calls fail and returns
                  // null.
                  if (!ObjectsUtil.areEqual(link, LinkUnset.INSTANCE) && !(link instanceof LinkPending)) {
                     composer.startReplaceableGroup(1181287088);
                     composer.endGroup(false);
                     ExhaustiveWhen.fail();
                     return null;
                  }

                  composer.startReplaceableGroup(1181311781);
                  // The link-desktop row passes linkDesktopAction straight through with no
                  // remember, because the field is already a single shared provider.
                  SecurityScreensKt.actionRow(StringResources.resource(R.string.cfg_link_desktop, composer), false, 0L, "Link a desktop browser", this.linkDesktopAction, composer, 3072, 6);
                  composer.endGroup(false);
               }

               composer.endGroup(false);
               break;
            }
            case 20: {
               composer.startReplaceableGroup(1181362214);
               String label = StringResources.resource(R.string.cfg_subscription, composer);
               String current;
               // For example, 12 days shows the formatted days-remaining text with 12, while 0 or
               // a negative number shows the no-access-key text; each case uses its own group key.
               if (((Number) this.daysRemaining.getValue()).intValue() > 0) {
                  composer.startReplaceableGroup(1181364397);
                  current = StringResources.formattedResource(R.string.cfg_days_remaining, new Object[]{((Number) this.daysRemaining.getValue()).intValue()}, composer);
               } else {
                  composer.startReplaceableGroup(1181366336);
                  current = StringResources.resource(R.string.cfg_no_access_key, composer);
               }

               composer.endGroup(false);
               SecurityScreensKt.valueRow(label, current, null, null, composer, 0, 12);
               composer.endGroup(false);
               break;
            }
            case 21: {
               composer.startReplaceableGroup(-2032269111);
               String label = StringResources.resource(R.string.cfg_enter_access_key, composer);
               Object action = composer.rememberedValue();
               // Created once and never rebuilt; StateSetter captures the accessKeyInput holder,
               // so later writes go to the same holder.
               if (action == empty) {
                  action = new StateSetter(this.accessKeyInput, (byte) 28);
                  composer.updateRememberedValue(action);
               }

               SecurityScreensKt.actionRow(label, false, 0L, null, (LazyProvider) action, composer, 24576, 14);
               String status = (String) this.accessKey.getValue();
               // accessKey holds status text, and only a non-null value adds a status line, under
               // its own group key.
               if (status == null) {
                  composer.startReplaceableGroup(-2032147499);
               } else {
                  composer.startReplaceableGroup(-2032147498);
                  SecurityScreensKt.statusLine(status, composer, 0);
               }

               composer.endGroup(false);
               composer.endGroup(false);
               break;
            }
            case 22: {
               composer.startReplaceableGroup(-2032073873);
               String label = StringResources.resource(R.string.cfg_export_backup, composer);
               Object action = composer.rememberedValue();
               if (action == empty) {
                  // Like the access key row, this StateSetter is built once around the
                  // backupAction holder with no change checks.
                  action = new StateSetter(this.backupAction, (byte) 29);
                  composer.updateRememberedValue(action);
               }

               SecurityScreensKt.actionRow(label, false, 0L, "Export encrypted backup", (LazyProvider) action, composer, 27648, 6);
               String status = (String) this.backupPath.getValue();
               if (status == null) {
                  composer.startReplaceableGroup(-2031920331);
               } else {
                  composer.startReplaceableGroup(-2031920330);
                  SecurityScreensKt.statusLine(status, composer, 0);
               }

               composer.endGroup(false);
               // Unlike the other footnotes, this one passes true as its flag, with 48 and 0 as
               // the trailing arguments.
               SecurityScreensKt.footnote(StringResources.resource(R.string.cfg_backup_footnote, composer), true, composer, 48, 0);
               composer.endGroup(false);
               break;
            }
            case 23: {
               composer.startReplaceableGroup(1181385798);
               // An empty set shows one value row reading "none" instead of a list.
               if (((Set) this.blockedUsers.getValue()).isEmpty()) {
                  composer.startReplaceableGroup(-2031743568);
                  SecurityScreensKt.valueRow(StringResources.resource(R.string.cfg_blocked_users, composer), "none", null, null, composer, 48, 12);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceableGroup(-2031629643);
                  // Iterates the ids in sorted order. Each id emits its own row node followed by a
                  // divider, so n blocked users produce n rows and n dividers.
                  for (String userId : (List<String>) IterableOps.sorted((Iterable) (Set) this.blockedUsers.getValue())) {
                     Modifier rowModifier = Paddings.padding(SizeModifiers.withHeight(SizeModifiers.INSTANCE, 44.0F, 1), 16.0F, 0.0F, 2);
                     MeasurePolicy rowPolicy = Layouts.measurePolicy(start, centerVertically, composer, 48);
                     int keyHash = Long.hashCode(composer.compositeKeyHash);
                     LocalsMap locals = composer.currentCompositionLocalMap();
                     Modifier nodeModifier = ModifierChains.withComposed(composer, rowModifier);
                     // emit one row layout node per blocked user
                     composer.startReusableNode();
                     if (composer.inserting) {
                        composer.createNode(nodeFactory);
                     } else {
                        composer.useNode();
                     }

                     Updater.set(setMeasurePolicy, composer, rowPolicy);
                     Updater.set(setCompositionLocals, composer, locals);
                     ComposeHelpers.updateCompositeKey(keyHash, composer, setCompositeKey, composer);
                     Updater.set(setModifier, composer, nodeModifier);
                     // A linear search through userDirectory for the first entry whose id equals
                     // userId; if the iterator runs out, match is null.
                     Iterator iterator = ((List) this.userDirectory.getValue()).iterator();
                     Object match;
                     do {
                        if (!iterator.hasNext()) {
                           match = null;
                           break;
                        }

                        match = iterator.next();
                     } while (!ObjectsUtil.areEqual(((UserEntry) match).id, userId));

                     // A missing entry or a null displayName both fall back to the id.
                     UserEntry entry = (UserEntry) match;
                     String name;
                     // unknown users show a shortened id
                     if (entry == null || (name = entry.displayName) == null) {
                        // For example, a 40-character id becomes its first 12 characters plus an
                        // ellipsis, and an id shorter than 12 is kept whole before the ellipsis.
                        name = StringOps.take(12, userId).concat("\u2026");
                     }

                     // The name is wrapped as "<name>" before display.
                     String shown = TextJoin.join("<", name, ">");
                     TextStyle nameStyle = TextStyles.themeStyle(12, null, composer, 2);
                     LabelTextKt.showLabel(shown, null, SettingsDefaults.DEFAULT_COLOR, 0L, 0L, null, 0L, 0, false, 0, 0, nameStyle, composer, 0, 0, 131066);
                     Spacers.addSpace(composer, new WeightSpec(1.0F, true));
                     String unblockLabel = StringResources.resource(R.string.cfg_unblock, composer);
                     // The remember slot sits at the same position on each pass of the loop, so
                     // keying on userId as well as viewModel makes a slot that now belongs to a
                     // different user rebuild its callback.
                     boolean invalid = composer.changedInstance(this.viewModel) | composer.changed(userId);
                     Object onUnblock = composer.rememberedValue();
                     if (invalid || onUnblock == empty) {
                        onUnblock = new UnblockAction(this.viewModel, userId, (byte) 3);
                        composer.updateRememberedValue(onUnblock);
                     }

                     AppComponents.textButton(unblockLabel, 12, null, null, 0L, false, false, null, (LazyProvider) onUnblock, composer, 48, 252);
                     // Closes this user's row node, so the divider after it is emitted as a
                     // sibling of the row, not inside it.
                     composer.endGroup(true);
                     AppComponents.divider(0.3F, Paddings.paddingSides(EmptyModifier.INSTANCE, 16.0F, 0.0F, 0.0F, 14), composer, 54, 0);
                  }

                  // Closes the list group opened for the non-empty case; the section group is
                  // closed after the if.
                  composer.endGroup(false);
               }

               composer.endGroup(false);
               break;
            }
            case 24:
               composer.startReplaceableGroup(1181410362);
               // Static rows whose labels and values all come from string resources, with no
               // action attached.
               SecurityScreensKt.valueRow(StringResources.resource(R.string.cfg_report_abuse, composer), StringResources.resource(R.string.cfg_report_abuse_value, composer), null, null, composer, 0, 12);
               composer.endGroup(false);
               break;
            case 25:
               composer.startReplaceableGroup(1181414544);
               SecurityScreensKt.valueRow(StringResources.resource(R.string.cfg_support, composer), StringResources.resource(R.string.cfg_support_value, composer), null, null, composer, 0, 12);
               composer.endGroup(false);
               break;
            case 26:
               composer.startReplaceableGroup(1181422689);
               // Passes licensesAction straight through as the row's action, together with a fixed
               // description string.
               SecurityScreensKt.valueRow(StringResources.resource(R.string.cfg_licenses, composer), StringResources.resource(R.string.cfg_licenses_value, composer), "Open licenses", this.licensesAction, composer, 384, 0);
               composer.endGroup(false);
               break;
            case 27:
               composer.startReplaceableGroup(1181428629);
               // Emits an empty nested group inside the section group and nothing else.
               composer.startReplaceableGroup(-2051175732);
               composer.endGroup(false);
               composer.endGroup(false);
               break;
            case 28: {
               composer.startReplaceableGroup(1181451893);
               String label = StringResources.resource(R.string.cfg_burn_everything, composer);
               long color = SettingsDefaults.DEFAULT_DURATION;
               Object action = composer.rememberedValue();
               // Created on first composition only; ActionWrapper captures the burnAllAction
               // holder and is not rebuilt afterward.
               if (action == empty) {
                  action = new ActionWrapper(this.burnAllAction, (byte) 0);
                  composer.updateRememberedValue(action);
               }

               SecurityScreensKt.actionRow(label, false, color, null, (LazyProvider) action, composer, 24576, 10);
               composer.endGroup(false);
               break;
            }
            default:
               // Any ordinal beyond 28 opens and closes a group, then calls ExhaustiveWhen.fail()
               // and returns null.
               composer.startReplaceableGroup(1181104796);
               composer.endGroup(false);
               ExhaustiveWhen.fail();
               return null;
         }
      } else {
         // Reached when the composer declines to execute; skipping the group keeps what was
         // emitted for this section last time.
         composer.skipCurrentGroup();
      }

      // Every section that completes its branch returns the Unit instance that the Function3
      // caller expects.
      return UnitValue.INSTANCE;
   }
}
