/*
 * Turns the backend's live settings, peer, access-key, duress, biometric, failed-attempt and
 * desktop-link state into three titled sections of label, value and detail rows, and lays them out
 * as a scrolling column under a top bar. renderSettings builds every Row and Section,
 * renderSection draws one header and passes each row to renderItem, and renderItem draws the row
 * and makes it tappable only when it carries a SettingKey. All three wrap their work in the
 * composer's restart calls and call skip instead of drawing when shouldRun declines. The class
 * also holds multiply and square, which read 12-word int arrays, write a 24-word result and share
 * no state with the screen code.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.List;

/**
 * The security settings overview, drawn as sections of rows, plus the
 * multiword multiply and square helpers kept in the same class.
 */
public abstract class SettingsRenderer {
    /** The settings page, fed by live state. */
    public static final void renderSettings(
            RealBackend backend, ActionCallback onAction, UiCallback onSelect, Composer composer, int $changed) {
        // The restart scope opened here is closed by endRestart at the bottom, so every node and
        // group opened in between has to be ended first. Only backend is compared: a change sets 4
        // on top of the caller's $changed, no change sets 2.
        composer.startRestart(-1133020498);
        int dirty = $changed | (composer.changed(backend) ? 4 : 2);
        // The body runs unless the low bit of dirty is clear and the bits under mask 0x93 equal
        // exactly 146; otherwise the earlier output is kept through skip.
        if (composer.shouldRun(dirty & 1, (dirty & 0x93) != 146)) {
            // Seven state holders are collected, and their values are all read further down in
            // this same pass, before any row is built.
            ObservedState settingsState = StateCollector.collect(backend.settingsState, composer);
            ObservedState peersState = StateCollector.collect(backend.peersState, composer);
            ObservedState accessDaysState = StateCollector.collect(backend.accessDaysState, composer);
            ObservedState duressState = StateCollector.collect(backend.duressState, composer);
            ObservedState biometricState = StateCollector.collect(backend.biometricState, composer);
            ObservedState failedState = StateCollector.collect(backend.failedState, composer);
            ObservedState desktopState = StateCollector.collect(backend.desktopState, composer);
            // The biometric kind is detected only while the slot is still empty, that is on the
            // first pass; later passes reuse the stored value, so an enrolment change is not seen
            // while this slot lives.
            Object remembered = composer.rememberedValue();
            if (remembered == SlotMarkers.EMPTY) {
                remembered = backend.detectBiometricKind();
                composer.updateRememberedValue(remembered);
            }
            BioKind biometricType = (BioKind) remembered;
            ScrollPosition scroll = Scrolling.rememberState(composer);
            DateTimeFormatter formatter = DateText.FORMATTER;
            AppSettings settings = (AppSettings) settingsState.getValue();
            boolean biometricOn = (Boolean) biometricState.getValue();
            boolean duressSet = (Boolean) duressState.getValue();
            int failedAttempts = ((Number) failedState.getValue()).intValue();
            List peers = (List) peersState.getValue();
            int accessDays = ((Number) accessDaysState.getValue()).intValue();
            Long lastBackupAt = ((AppSettings) settingsState.getValue()).lastBackupAt;
            LinkState desktop = (LinkState) desktopState.getValue();
            // The clock is read once per pass, and the backup age below is measured against this
            // single value.
            long now = System.currentTimeMillis();
            int kindCase;
            // A null kind means nothing is enrolled and maps to -1, which takes the generic label;
            // any other kind is looked up by ordinal in the switch table.
            if (biometricType == null) {
                kindCase = -1;
            } else {
                kindCase = BiometricKindSwitch.CASES[biometricType.ordinal()];
            }
            String biometricLabel;
            if (kindCase != -1) {
                if (kindCase == 1) {
                    biometricLabel = "fingerprint";
                } else if (kindCase == 2) {
                    biometricLabel = "face";
                } else {
                    // Only table values 1, 2 and 3 are handled; any other value calls
                    // Unreachable.fail and leaves the method without drawing.
                    if (kindCase != 3) {
                        Unreachable.fail();
                        return;
                    }
                    biometricLabel = "biometrics";
                }
            } else {
                biometricLabel = "biometrics";
            }
            Row biometricRow;
            // Without a kind the row gets no key, so renderItem shows the dash value and does not
            // make the row tappable.
            if (biometricType == null) {
                biometricRow = new Row(biometricLabel, "\u2014", "this phone has no fingerprint or face enrolled", null);
            } else {
                SettingKey biometricKey = SettingKey.BIOMETRIC;
                biometricRow = biometricOn
                        ? new Row(biometricLabel, "ON", "opens without typing, for 7 days at a time", biometricKey)
                        : new Row(biometricLabel, "OFF", "on: opens without typing, for 7 days at a time", biometricKey);
            }
            // A null auto-lock setting counts as 5 minutes and 0 means off. Example: 1 gives
            // "relocks 1 minute after you leave", and the null default gives "relocks 5 minutes
            // after you leave".
            Integer autoLockSetting = settings.autoLockMinutes;
            int autoLockMinutes;
            if (autoLockSetting != null) {
                autoLockMinutes = autoLockSetting;
            } else {
                autoLockMinutes = 5;
            }
            SettingKey autoLockKey = SettingKey.AUTO_LOCK;
            Row autoLockRow;
            if (autoLockMinutes == 0) {
                autoLockRow = new Row("auto-lock", "OFF", "on: relocks after you leave the app", autoLockKey);
            } else {
                String detail = "relocks " + autoLockMinutes + " " + (autoLockMinutes == 1 ? "minute" : "minutes") + " after you leave";
                autoLockRow = new Row("auto-lock", "ON", detail, autoLockKey);
            }
            SettingKey duressKey = SettingKey.DURESS;
            Row duressRow;
            if (duressSet) {
                duressRow = new Row("duress pin", "SET", "a second password that wipes everything", duressKey);
            } else {
                duressRow = new Row("duress pin", "NOT SET", "on: a second password that wipes everything", duressKey);
            }
            // A null wipe period means the switch is off; any non-null number, for example 30, is
            // shown as "wipes if unopened for 30 days" without being checked against 7, 30 or 90.
            Integer deadManDays = settings.wipeAfterDays;
            SettingKey deadManKey = SettingKey.DEADMAN;
            Row deadManRow;
            if (deadManDays == null) {
                deadManRow = new Row("dead-man switch", "OFF", "on: wipes if unopened for 7, 30 or 90 days", deadManKey);
            } else {
                String detail = "wipes if unopened for " + deadManDays + " days";
                deadManRow = new Row("dead-man switch", "ON", detail, deadManKey);
            }
            Boolean blockScreenshots = settings.blockScreenshots;
            // Unset toggles default differently: a null screenshot shield or typing setting reads
            // as on, while a null read-receipt setting reads as off.
            boolean shieldOn = blockScreenshots != null ? blockScreenshots.booleanValue() : true;
            SettingKey shieldKey = SettingKey.BLOCK_SCREENSHOTS;
            Row shieldRow = shieldOn ? new Row("screenshot shield", "ON", "captures come out black", shieldKey)
                    : new Row("screenshot shield", "OFF", "on: captures come out black", shieldKey);
            // Negative counts are shown as 0, so -1 becomes "0/10" while 3 stays "3/10"; the
            // attempts row has no key and cannot be tapped.
            int failedShown = failedAttempts < 0 ? 0 : failedAttempts;
            // The attempts row is built after slot 1 is filled but placed last, at index 5, so the
            // section lists biometric, auto-lock, duress, dead-man, shield, attempts.
            Row[] protectRows = new Row[6];
            protectRows[0] = biometricRow;
            protectRows[1] = autoLockRow;
            String attempts = failedShown + "/10";
            Row attemptsRow = new Row("wrong attempts", attempts, "at ten, this device wipes itself", null);
            protectRows[2] = duressRow;
            protectRows[3] = deadManRow;
            protectRows[4] = shieldRow;
            protectRows[5] = attemptsRow;
            List protectList = Lists.of(protectRows);
            Section protectSection = new Section("WHAT PROTECTS YOU", protectList);
            boolean wakePush = settings.pushEnabled;
            SettingKey wakePushKey = SettingKey.WAKE_PUSH;
            Row wakePushRow = wakePush ? new Row("wake push", "ON", "google is told a message waits. never who, never what", wakePushKey)
                    : new Row("wake push", "OFF", "on: a banner when a message arrives while the app is closed", wakePushKey);
            String socksProxy = settings.socksProxy;
            SettingKey proxyKey = SettingKey.PROXY;
            // The proxy counts as on only when the string is non-null and not blank, so a value
            // made only of spaces shows OFF.
            Row proxyRow = socksProxy != null && !Strings.isBlank(socksProxy) ? new Row("proxy", "ON", "the relay never learns your address", proxyKey)
                    : new Row("proxy", "OFF", "on: the relay never learns your address", proxyKey);
            Boolean readReceipts = settings.sendReadReceipts;
            boolean receiptsOn = readReceipts != null ? readReceipts.booleanValue() : false;
            SettingKey receiptsKey = SettingKey.READ_RECEIPTS;
            Row receiptsRow = receiptsOn ? new Row("read receipts", "ON", "contacts learn when you opened a message", receiptsKey)
                    : new Row("read receipts", "OFF", "contacts are not told when you read", receiptsKey);
            Boolean typingIndicators = settings.sendTyping;
            boolean typingOn = typingIndicators != null ? typingIndicators.booleanValue() : true;
            SettingKey typingKey = SettingKey.TYPING;
            Row typingRow = typingOn ? new Row("typing indicators", "ON", "contacts see when you are typing", typingKey)
                    : new Row("typing indicators", "OFF", "contacts are not told when you type", typingKey);
            // Only a LinkedState counts as linked; a missing browser name falls back to "browser",
            // and linkedAt is formatted by DateText for the "since" part.
            boolean linked = desktop instanceof LinkedState;
            SettingKey desktopKey = SettingKey.DESKTOP_LINK;
            Row desktopRow;
            if (linked) {
                LinkedState link = (LinkedState) desktop;
                String label = link.browserName;
                String name = label == null ? "browser" : label;
                DateText dateText = DateText.INSTANCE;
                String detail = "linked to " + name + ", since " + DateText.format(link.linkedAt);
                desktopRow = new Row("desktop link", "ON", detail, desktopKey);
            } else {
                // Idle and pending links both show OFF; any other LinkState calls Unreachable.fail
                // and returns before the layout is drawn.
                if (!desktop.equals(LinkIdle.INSTANCE) && !(desktop instanceof LinkPending)) {
                    Unreachable.fail();
                    return;
                }
                desktopRow = new Row("desktop link", "OFF", "on: read and reply from a browser", desktopKey);
            }
            // Only peers whose verified flag is set are counted, one step per element of the peer
            // list.
            int total = peers.size();
            int verified;
            if (peers.isEmpty()) {
                verified = 0;
            } else {
                Iterator iterator = peers.iterator();
                verified = 0;
                while (iterator.hasNext()) {
                    if (((PeerState) iterator.next()).verified && ++verified < 0) {
                        Lists.countOverflow();
                        throw null;
                    }
                }
            }
            Row verifiedRow;
            // The empty case is tested first, so 0 peers never reads as all verified. Example: 3
            // peers with 2 verified skip the all and none cases, and since 3 − 2 is 1 they show "2
            // of 3" with "the other could be anyone"; 5 with 2 verified show "the others could be
            // anyone".
            if (total == 0) {
                verifiedRow = new Row("verified contacts", "none", "no contacts on this phone yet", null);
            } else if (verified == total) {
                String value = verified + " of " + total;
                String detail = MiscOps.wrapInt(total, "all ", " verified");
                verifiedRow = new Row("verified contacts", value, detail, null);
            } else if (verified == 0) {
                String value = MiscOps.appendInt(total, "0 of ");
                verifiedRow = new Row("verified contacts", value, "none verified \u2014 any of them could be anyone", null);
            } else if (total - verified == 1) {
                String value = verified + " of " + total;
                verifiedRow = new Row("verified contacts", value, "the other could be anyone", null);
            } else {
                String value = verified + " of " + total;
                verifiedRow = new Row("verified contacts", value, "the others could be anyone", null);
            }
            List leaveList = Lists.of(new Row[]{wakePushRow, proxyRow, receiptsRow, typingRow, desktopRow, verifiedRow});
            Section leaveSection = new Section("WHAT LEAVES THIS PHONE", leaveList);
            SettingKey backupKey = SettingKey.BACKUP;
            Row backupRow;
            if (lastBackupAt == null) {
                backupRow = new Row("backup", "NEVER", "there is nothing to restore from", backupKey);
            } else {
                // The age in whole days is the millisecond gap integer-divided by 86,400,000, so
                // 36 hours gives 1 ("1 day ago") and 71 hours gives 2; a backup time later than
                // now gives a negative value, clamped to 0 and shown as "today".
                long days = (now - lastBackupAt) / 86400000L;
                if (days < 0L) {
                    days = 0L;
                }
                String ago = days == 0L ? "today" : days == 1L ? "1 day ago" : days + " days ago";
                String detail = UiHelpers.concat("last made ", DateText.FORMATTER.format(Instant.ofEpochMilli(lastBackupAt)));
                backupRow = new Row("backup", ago, detail, backupKey);
            }
            SettingKey subscriptionKey = SettingKey.SUBSCRIPTION;
            Row accessRow;
            // Any positive count, for example 12, shows "12 days" with an empty detail that
            // renderItem then leaves out; zero or negative shows EXPIRED.
            if (accessDays > 0) {
                String value = accessDays + " days";
                accessRow = new Row("access key", value, "", subscriptionKey);
            } else {
                accessRow = new Row("access key", "EXPIRED", "messaging is off", subscriptionKey);
            }
            // Sections appear in a fixed order: protections, then what leaves the phone, then loss
            // recovery.
            Section[] sectionArray = new Section[3];
            sectionArray[0] = protectSection;
            sectionArray[1] = leaveSection;
            List loseList = Lists.of(new Row[]{backupRow, accessRow});
            sectionArray[2] = new Section("IF YOU LOSE IT", loseList);
            Iterable sections = Lists.of(sectionArray);
            FillModifier fillSize = Sizing.FILL_SIZE;
            HorizontalAlign alignStart = LayoutKeys.ALIGN_START;
            VerticalArrangement top = Arrangements.TOP;
            // The outer column fills the whole size, stacks from the top and aligns to the start;
            // its node is created while inserting and reused otherwise, then receives its measure
            // policy, locals, key hash and modifier in that order.
            ColumnPolicy policy = ColumnPolicies.columnPolicy(top, alignStart, composer, 0);
            int hash = Long.hashCode(composer.compoundHash);
            LocalsMap locals = composer.locals();
            Modifier materialized = ModifierMaterializer.materialize(composer, fillSize);
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = UiConstants.SET_MEASURE_POLICY;
            NodeUpdater.set(setPolicy, composer, policy);
            kotlin.jvm.functions.Function2 setLocals = UiConstants.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, locals);
            Integer boxedHash = hash;
            kotlin.jvm.functions.Function2 setHash = UiConstants.SET_KEY_HASH;
            NodeUpdater.set(setHash, composer, boxedHash);
            NodeUpdater.applyHash(composer);
            kotlin.jvm.functions.Function2 setModifier = UiConstants.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            // The top bar is drawn first inside the outer column, with its onAction lambda held
            // through LambdaHolders.remember, so it stays above the scrolling part.
            AppWidgets.topBar(LambdaHolders.remember(-616640183, new TopBarLambda(onAction, (byte) 8), composer), TopBarStyles.DEFAULT, null, composer, 54, 4);
            // The section list scrolls below the fixed top bar
            Modifier scrolled = Scrolling.vertical(fillSize, scroll);
            // The inner column repeats the outer node setup but with the vertical scroll modifier,
            // whose position comes from the scroll state created earlier in this pass.
            ColumnPolicy innerPolicy = ColumnPolicies.columnPolicy(top, alignStart, composer, 0);
            int innerHash = Long.hashCode(composer.compoundHash);
            LocalsMap innerLocals = composer.locals();
            Modifier innerMaterialized = ModifierMaterializer.materialize(composer, scrolled);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, innerPolicy);
            NodeUpdater.set(setLocals, composer, innerLocals);
            UiHelpers.updateHash(innerHash, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, innerMaterialized);
            // The section loop runs inside its own group, closed by end(false) after it; each
            // section is drawn with 48 as its changed bits.
            composer.startGroup(2074300562);
            for (Section section : (Iterable<Section>) sections) {
                renderSection(section, onSelect, composer, 48);
            }
            composer.end(false);
            // A 24-high spacer follows the last section; the two end(true) calls then close the
            // inner and the outer node, the reverse of the order in which they were started.
            Spacers.spacer(composer, Sizing.height(EmptyModifier.INSTANCE, 24.0F));
            composer.end(true);
            composer.end(true);
        } else {
            composer.skip();
        }
        // When endRestart returns a scope, it gets a lambda holding the same backend, callbacks
        // and $changed, so this screen can be run again by itself.
        RestartScope scope = composer.endRestart();
        if (scope != null) {
            scope.block = new ScreenRestartLambda(backend, onAction, onSelect, $changed, (byte) 2);
        }
    }

    /**
     * Draws one section: a header line, then every row in list order through renderItem.
     */
    public static final void renderSection(Section section, UiCallback onSelect, Composer composer, int $changed) {
        composer.startRestart(-230362976);
        int dirty;
        // The bits under mask 6 describe section; only when the caller left them at zero is the
        // section compared by instance, setting 4 if it changed and 2 if not. The bits under 0x30
        // do the same for onSelect with 32 and 16.
        if (($changed & 6) == 0) {
            dirty = $changed | (composer.changedInstance(section) ? 4 : 2);
        } else {
            dirty = $changed;
        }
        int dirtyAll = ($changed & 0x30) == 0 ? dirty | (composer.changedInstance(onSelect) ? 32 : 16) : dirty;
        // Runs unless the low bit is clear and the bits under mask 0x13 equal exactly 18.
        if (composer.shouldRun(dirtyAll & 1, (dirtyAll & 0x13) != 18)) {
            ThemeColors colors = (ThemeColors) composer.current(AppTheme.LOCAL_COLORS);
            // The header is the title between a fixed prefix and suffix, drawn at text size 11 in
            // the theme's secondary colour.
            String header = MiscOps.concat3("\u2500\u2500 ", section.title, " \u2500\u2500");
            TextStyle style = AppTheme.textStyle(11, null, composer, 2);
            long color = colors.secondary();
            TextBlock.render(header, Padding.padding(EmptyModifier.INSTANCE, 16.0F, 18.0F, 6.0F, 4), color, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131064);
            Iterator iterator = section.rows.iterator();
            while (iterator.hasNext()) {
                // Only the onSelect bits under 0x70 are passed down, so each row compares itself
                // but keeps what this section already learned about onSelect.
                renderItem((Row) iterator.next(), onSelect, composer, dirtyAll & 0x70);
            }
        } else {
            composer.skip();
        }
        RestartScope scope = composer.endRestart();
        if (scope != null) {
            scope.block = new RestartLambda(section, onSelect, $changed, (byte) 6);
        }
    }

    /**
     * Draws one row: the label on the left with weight 1, the value at the end in the primary
     * colour, an optional detail line beneath, and a divider after.
     */
    public static final void renderItem(Row row, UiCallback onSelect, Composer composer, int $changed) {
        composer.startRestart(1745458390);
        int dirty;
        // Same bit scheme as renderSection, except the row is compared with changed rather than
        // changedInstance.
        if (($changed & 6) == 0) {
            dirty = $changed | (composer.changed(row) ? 4 : 2);
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 32 : 16;
        }
        if (composer.shouldRun(dirty & 1, (dirty & 0x13) != 18)) {
            ThemeColors colors = (ThemeColors) composer.current(AppTheme.LOCAL_COLORS);
            SettingKey key = row.key;
            Modifier fillWidth = Sizing.FILL_WIDTH;
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier modifier;
            // Both branches open and close a group, so rows with and without a key keep the same
            // slot structure apart from the group key.
            if (key != null) {
                // Rows with a key open that setting when tapped
                composer.startGroup(-217910815);
                Object current = composer.rememberedValue();
                EmptySlot emptySlot = SlotMarkers.EMPTY;
                InteractionState interaction = (InteractionState) (current == emptySlot ? UiHelpers.newInteraction(composer) : current);
                // The click lambda is rebuilt when the onSelect bits read 32 or the key's ordinal
                // differs from the stored one; otherwise the remembered lambda is reused and the
                // clickable gets the same callback object.
                boolean invalid = (dirty & 0x70) == 32 | composer.changedInt(key.ordinal());
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == emptySlot) {
                    onClick = new KeySelectLambda(onSelect, key, (byte) 14);
                    composer.updateRememberedValue(onClick);
                }
                modifier = Clickables.clickable(empty, interaction, false, (ActionCallback) onClick, 28);
                composer.end(false);
            } else {
                composer.startGroup(-217677540);
                composer.end(false);
                modifier = empty;
            }
            // Because the clickable comes before the minimum height of 44 and the 16 by 6 padding,
            // the tap area covers the whole padded row and not just its text.
            Modifier body = Padding.paddingSymmetric(Sizing.atLeastHeight(fillWidth.then(modifier), 44.0F, 1), 16.0F, 6.0F);
            // Children of this column sit 2 apart, so the detail line keeps a small gap below the
            // label row.
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(2.0F, new SpacingAlignment()), LayoutKeys.ALIGN_START, composer, 6);
            int hash = Long.hashCode(composer.compoundHash);
            LocalsMap locals = composer.locals();
            Modifier materialized = ModifierMaterializer.materialize(composer, body);
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = UiConstants.SET_MEASURE_POLICY;
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            kotlin.jvm.functions.Function2 setLocals = UiConstants.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, locals);
            Integer boxedHash = hash;
            kotlin.jvm.functions.Function2 setHash = UiConstants.SET_KEY_HASH;
            NodeUpdater.set(setHash, composer, boxedHash);
            NodeUpdater.applyHash(composer);
            kotlin.jvm.functions.Function2 setModifier = UiConstants.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            VerticalAlign centerVertical = LayoutKeys.ALIGN_CENTER_VERTICAL;
            // The label row centres its children vertically and fills the width, using the same
            // node setup steps as the column.
            RowLayoutPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.START, centerVertical, composer, 48);
            int rowHash = Long.hashCode(composer.compoundHash);
            LocalsMap rowLocals = composer.locals();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, fillWidth);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, rowPolicy);
            NodeUpdater.set(setLocals, composer, rowLocals);
            UiHelpers.updateHash(rowHash, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            String label = row.label;
            TextStyle labelStyle = AppTheme.textStyle(13, null, composer, 2);
            // Weight 1 gives the label all the width left over, which pushes the value to the end
            // after the 8-wide spacer.
            TextBlock.render(label, new WeightModifier(1.0F, true), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131068);
            Spacers.spacer(composer, Sizing.width(8.0F));
            String value = row.value;
            TextStyle valueStyle = AppTheme.textStyle(13, null, composer, 2);
            TextBlock.render(value, null, colors.primary, 0L, 0L, null, 0L, 0, false, 0, 0, valueStyle, composer, 0, 0, 131066);
            composer.end(true);
            // The detail is drawn only when it is non-empty; each branch opens a group with its
            // own key, and the single end(false) after the branches closes whichever one was
            // opened.
            if (row.detail.length() > 0) {
                composer.startGroup(1344654949);
                String detail = row.detail;
                TextStyle detailStyle = AppTheme.textStyle(10, null, composer, 2);
                TextBlock.render(detail, null, colors.secondary(), 0L, 0L, null, 0L, 0, false, 0, 0, detailStyle, composer, 0, 0, 131066);
            } else {
                composer.startGroup(1338521878);
            }
            composer.end(false);
            // Closes the row's column node, so the divider below sits outside the padded,
            // clickable area, inset 16 at the start.
            composer.end(true);
            Widgets.divider(0.3F, Padding.padding(empty, 16.0F, 0.0F, 0.0F, 14), composer, 54, 0);
        } else {
            composer.skip();
        }
        RestartScope scope = composer.endRestart();
        if (scope != null) {
            // The restart lambda holds the row, onSelect and the original $changed, so a single
            // row can be redrawn without its section.
            scope.block = new RestartLambda(row, onSelect, $changed, (byte) 7);
        }
    }

    /**
     * Multiplies 12-word operands a and b into the 24-word p, lower index meaning lower word,
     * since carries always move to the next higher index. multiplyLow runs first, then the
     * schoolbook product of the upper halves below, then two reduction steps and a signed middle
     * term, ending with Reducer.reduce.
     */
    public static void multiply(int[] a, int[] b, int[] p) {
        long b6, b7, b8, b9, b10, b11;

        FieldOps.multiplyLow(a, b, p);

        // The upper six words of b are widened once to unsigned longs; the mask stops sign
        // extension, so an int of -1 becomes 4294967295 rather than -1.
        b6 = b[6] & 0xFFFFFFFFL;
        b7 = b[7] & 0xFFFFFFFFL;
        b8 = b[8] & 0xFFFFFFFFL;
        b9 = b[9] & 0xFFFFFFFFL;
        b10 = b[10] & 0xFFFFFFFFL;
        b11 = b[11] & 0xFFFFFFFFL;

        // High halves: a[6..11] * b[6..11] into p[12..23]
        long c = 0;
        // The first row writes p[12..18] directly without adding what is there, and its last carry
        // becomes p[18].
        long a0 = a[6] & 0xFFFFFFFFL;
        c += a0 * b6;
        p[12] = (int)c;  c >>>= 32;
        c += a0 * b7;
        p[13] = (int)c;  c >>>= 32;
        c += a0 * b8;
        p[14] = (int)c;  c >>>= 32;
        c += a0 * b9;
        p[15] = (int)c;  c >>>= 32;
        c += a0 * b10;
        p[16] = (int)c;  c >>>= 32;
        c += a0 * b11;
        p[17] = (int)c;  c >>>= 32;
        p[18] = (int)c;

        // Rows 1 to 5 add a[6+i] times b[6..11] into p[pOff..pOff+5] and store the carry in
        // p[pOff+6]; pOff starts at 13, so the last row, i = 5, writes p[17..23]. Each step fits
        // in a long: (2^32 − 1)^2 plus two 32-bit addends is at most 2^64 − 1.
        for (int i = 1, pOff = 13; i < 6; ++i, ++pOff)
        {
            a0 = a[6 + i] & 0xFFFFFFFFL;

            // c is reset here instead of added to, because the previous row already stored its
            // final carry in p[pOff+5].
            c = a0 * b6 + (p[pOff + 0] & 0xFFFFFFFFL);
            p[pOff + 0] = (int)c;  c >>>= 32;
            c += a0 * b7 + (p[pOff + 1] & 0xFFFFFFFFL);
            p[pOff + 1] = (int)c;  c >>>= 32;
            c += a0 * b8 + (p[pOff + 2] & 0xFFFFFFFFL);
            p[pOff + 2] = (int)c;  c >>>= 32;
            c += a0 * b9 + (p[pOff + 3] & 0xFFFFFFFFL);
            p[pOff + 3] = (int)c;  c >>>= 32;
            c += a0 * b10 + (p[pOff + 4] & 0xFFFFFFFFL);
            p[pOff + 4] = (int)c;  c >>>= 32;
            c += a0 * b11 + (p[pOff + 5] & 0xFFFFFFFFL);
            p[pOff + 5] = (int)c;  c >>>= 32;
            p[pOff + 6] = (int)c;
        }

        // c1 is used twice: it is added to the inner reduceStep result, which becomes the outer
        // step's carry-in, and again to the outer result, giving the carry s that goes into the
        // final reduce.
        int c1 = FieldOps.reduceHigh(p, p);
        int s = FieldOps.reduceStep(18, 12, FieldOps.reduceStep(0, 6, 0, p, p) + c1, p, p) + c1;

        // Middle term from the differences of the halves; its sign decides add or subtract
        int[] aa = new int[6];
        int[] bb = new int[6];
        // opposite is true when the values signOf returns for a and for b differ; aa and bb get
        // six words each from signOf and are then multiplied into the 12-word aabb.
        boolean opposite = FieldOps.signOf(a, a, aa) != FieldOps.signOf(b, b, bb);
        int[] aabb = new int[12];
        FieldOps.multiplyLow(aa, bb, aabb);

        // The chosen add or subtract combines aabb with p over 12 words at offset 6; its returned
        // carry plus s goes to reduce together with 24 and 18.
        Reducer.reduce(24, s + (opposite ? Reducer.add(12, 6, aabb, p) : Reducer.subtract(12, 6, aabb, p)), 18, p);
    }

    /**
     * Squares the 12-word a into the 24-word p: squareLow runs first, then the upper half is built
     * as half of each square plus the cross products, and the sum is doubled by one-bit left
     * shifts before the same reduction as multiply.
     */
    public static void square(int[] a, int[] p) {
        FieldOps.squareLow(a, p);

        long a6 = a[6] & 0xFFFFFFFFL;

        // Squares of a[11]..a[7], halved, into p[23]..p[14]
        int low = 0;
        // i runs from 5 down to 1 and pOff from 12 down to 4, so x is a[11], a[10], a[9], a[8],
        // a[7] and fills the pairs p[23..22] down to p[15..14]. Each square is stored shifted
        // right by one bit, and low keeps the previous square's low word so its bit 0 lands in bit
        // 31 of the next lower word.
        int i = 5;
        int pOff = 12;
        do {
            long x = a[i + 6] & 0xFFFFFFFFL;
            long xx = x * x;
            p[pOff + 11] = (int) (xx >>> 33) | low << 31;
            p[pOff + 10] = (int) (xx >>> 1);
            low = (int) xx;
            pOff -= 2;
        } while (--i > 0);

        // The low word of a[6] squared goes to p[12] unshifted; its upper bits come back in
        // through t13 and p[13].
        long sq6 = a6 * a6;
        p[12] = (int) sq6;
        long a7 = a[7] & 0xFFFFFFFFL;
        long p14 = p[14] & 0xFFFFFFFFL;
        // t13 adds the cross product a7 × a6 to the halved word 13, which is built from bit 0 of
        // a[7] squared placed at bit 31 and the high word of sq6 shifted right by one.
        long t13 = a7 * a6 + (low << 31 & 0xFFFFFFFFL | sq6 >>> 33);
        int w13 = (int) t13;
        // Doubling w13 by a left shift and putting back bit 32 of sq6 restores the bit the halving
        // dropped.
        p[13] = w13 << 1 | (int) (sq6 >>> 32) & 1;
        long a8 = a[8] & 0xFFFFFFFFL;
        long p15 = p[15] & 0xFFFFFFFFL;
        long p16 = p[16] & 0xFFFFFFFFL;
        long t14 = a8 * a6 + (p14 + (t13 >>> 32));
        int w14 = (int) t14;
        // From here every word is doubled the same way: its own bits shifted left by one, with bit
        // 31 of the word below shifted in, so p[14] = w14 << 1 | w13 >>> 31.
        p[14] = w14 << 1 | w13 >>> 31;
        // The cross products a[j] × a[k] for 6 ≤ k < j ≤ 11 are summed column by column, each
        // partial passing its upper 32 bits (>>> 32) on as the carry into the next column.
        long m87 = MiscOps.mulAdd(a8, a7, t14 >>> 32, p15);
        long s16 = p16 + (m87 >>> 32);
        long a9 = a[9] & 0xFFFFFFFFL;
        long s17 = (p[17] & 0xFFFFFFFFL) + (s16 >>> 32);
        int p18 = p[18];
        long t15 = a9 * a6 + (m87 & 0xFFFFFFFFL);
        int w15 = (int) t15;
        p[15] = w14 >>> 31 | w15 << 1;
        long m97 = MiscOps.mulAdd(a9, a7, t15 >>> 32, s16 & 0xFFFFFFFFL);
        long m98 = MiscOps.mulAdd(a9, a8, m97 >>> 32, s17 & 0xFFFFFFFFL);
        long s18 = (p18 & 0xFFFFFFFFL) + (s17 >>> 32) + (m98 >>> 32);
        long a10 = a[10] & 0xFFFFFFFFL;
        long s19 = (p[19] & 0xFFFFFFFFL) + (s18 >>> 32);
        long s20 = (p[20] & 0xFFFFFFFFL) + (s19 >>> 32);
        long t16 = a10 * a6 + (m97 & 0xFFFFFFFFL);
        int w16 = (int) t16;
        p[16] = w16 << 1 | w15 >>> 31;
        long m107 = MiscOps.mulAdd(a10, a7, t16 >>> 32, m98 & 0xFFFFFFFFL);
        long m108 = MiscOps.mulAdd(a10, a8, m107 >>> 32, s18 & 0xFFFFFFFFL);
        long m109 = MiscOps.mulAdd(a10, a9, m108 >>> 32, s19 & 0xFFFFFFFFL);
        long s20c = s20 + (m109 >>> 32);
        long a11 = a[11] & 0xFFFFFFFFL;
        long s21 = (p[21] & 0xFFFFFFFFL) + (s20c >>> 32);
        long s22 = (p[22] & 0xFFFFFFFFL) + (s21 >>> 32);
        long t17 = a11 * a6 + (m107 & 0xFFFFFFFFL);
        int w17 = (int) t17;
        p[17] = w16 >>> 31 | w17 << 1;
        long m117 = MiscOps.mulAdd(a11, a7, t17 >>> 32, m108 & 0xFFFFFFFFL);
        long m118 = MiscOps.mulAdd(a11, a8, m117 >>> 32, m109 & 0xFFFFFFFFL);
        long m119 = MiscOps.mulAdd(a11, a9, m118 >>> 32, s20c & 0xFFFFFFFFL);
        long m1110 = MiscOps.mulAdd(a11, a10, m119 >>> 32, s21 & 0xFFFFFFFFL);
        long s22c = s22 + (m1110 >>> 32);
        int w18 = (int) m117;
        p[18] = w17 >>> 31 | w18 << 1;
        int w19 = (int) m118;
        p[19] = w18 >>> 31 | w19 << 1;
        int w20 = (int) m119;
        p[20] = w19 >>> 31 | w20 << 1;
        int w21 = (int) m1110;
        p[21] = w20 >>> 31 | w21 << 1;
        int w22 = (int) s22c;
        p[22] = w21 >>> 31 | w22 << 1;
        // The last carry is added to p[23] before the shift, since + binds tighter than <<, and
        // bit 31 of w22 fills the low bit.
        p[23] = p[23] + (int) (s22c >>> 32) << 1 | w22 >>> 31;

        // The same two-step reduction as in multiply, with c1 again added in both places.
        int c1 = FieldOps.reduceHigh(p, p);
        int s = FieldOps.reduceStep(18, 12, FieldOps.reduceStep(0, 6, 0, p, p) + c1, p, p) + c1;

        int[] aa = new int[6];
        // With a single operand there is no sign comparison, so the value signOf returns is not
        // needed here.
        FieldOps.signOf(a, a, aa);
        int[] aasqr = new int[12];
        FieldOps.squareLow(aa, aasqr);

        // The squared middle term is always subtracted, while multiply chooses between add and
        // subtract; the returned carry plus s goes to the final reduce.
        Reducer.reduce(24, Reducer.subtract(12, 6, aasqr, p) + s, 18, p);
    }
}
