/*
 * Draws three settings layouts, each built from five references stored in shared untyped fields
 * whose meaning depends on which constructor ran. The item-list variant nests column nodes: an
 * outer padded column, then a card with a centered header of title and optional subtitle. The card
 * is followed by the non-secondary entries separated by dividers, then each secondary entry in its
 * own card, then an 8-unit spacer. The TTL variant shows a section title and six selectable
 * choices, and the home variant shows share, QR and new-channel buttons. Each variant runs its
 * body only when the composer's skip check allows. It remembers its click actions so they are
 * rebuilt only when their inputs change.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import android.content.Context;

import com.dranenor.app.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * Composable content with three layouts selected by {@code field}: 0 is an item list card,
 * 1 is the chat TTL section, 2 is the home action row.
 */
public final class ChatSettingsContent implements Callback3 {
  /**
   * Set only by the constructor that ran (0, 1 or 2), never from an argument; it picks the invoke
   * branch.
   */
  public final byte field;
  public final ThemeColors owner;
  /**
   * These four fields are reused per variant. For example, context holds the item list for 0, the
   * ChatSettings for 1 and the Android Context for 2, and invoke casts each field back in the
   * matching branch.
   */
  public final Object context;
  public final Object contentSource;
  public final Object callbacks;
  public final Object state;

  /**
   * Home action row (variant 2): the backend goes into contentSource, the QR callback into
   * callbacks and the channel state into state.
   */
  public ChatSettingsContent(ThemeColors owner, Context context, RealBackend backend, Callback0 onScanQr, MutableLiveState channelState) {
    field = 2;
    this.owner = owner;
    this.context = context;
    this.contentSource = backend;
    this.callbacks = onScanQr;
    this.state = channelState;
  }

  /**
   * Item list (variant 0): the title goes into contentSource and the subtitle into state, which
   * may be null.
   */
  public ChatSettingsContent(ThemeColors owner, List items, String title, String subtitle, Callback0 onItemClick) {
    field = 0;
    this.owner = owner;
    this.context = items;
    this.contentSource = title;
    this.state = subtitle;
    this.callbacks = onItemClick;
  }

  /**
   * TTL section (variant 1): the backend goes into state, the chat id into contentSource and the
   * TTL live state into callbacks.
   */
  public ChatSettingsContent(ThemeColors owner, ChatSettings settings, RealBackend backend, String chatId, MutableLiveState ttlState) {
    field = 1;
    this.owner = owner;
    this.context = settings;
    this.state = backend;
    this.contentSource = chatId;
    this.callbacks = ttlState;
  }

  @Override
  public final Object invoke(Object queryScope, Object composer1, Object changed) {
    byte b = this.field;
    BaseModifier modifier = BaseModifier.INSTANCE;
    UnitValue unit = UnitValue.INSTANCE;
    MarkerValue empty = EmptyMarker.EMPTY;
    // Each field is read once into a local. Each branch casts only the fields its own constructor
    // filled; a cast in the wrong branch would throw ClassCastException.
    Object stateValue = this.state;
    Object callbacksValue = this.callbacks;
    Object source = this.contentSource;
    Object contextValue = this.context;
    ThemeColors colors = this.owner;
    switch (b) {
      case 0: {
        kotlin.jvm.functions.Function2 setModifier = UiConstants.SET_MODIFIER;
        kotlin.jvm.functions.Function2 setKeyHash = UiConstants.SET_KEY_HASH;
        kotlin.jvm.functions.Function2 setLocals = UiConstants.SET_LOCALS;
        kotlin.jvm.functions.Function2 setMeasurePolicy = UiConstants.SET_MEASURE_POLICY;
        Iterable items = (List) contextValue;
        String title = (String) source;
        String subtitle = (String) stateValue;
        Callback0 onItemClick = (Callback0) callbacksValue;
        Composer composer = (Composer) composer1;
        int flags = (Integer) changed;
        HorizontalAlignment start = Tokens.ALIGN_START;
        // Mask 0x11 tests bits 0 and 4; the body is skipped only when those bits equal exactly 16.
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
          // Outer column
          FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
          // The outer column fills the width, takes symmetric padding of 12 and 10, and spaces its
          // children 8 apart.
          Modifier outerPadding = Paddings.symmetric(fillWidth, 12.0F, 10.0F);
          ColumnMeasurePolicy outerPolicy = ColumnLayouts.measurePolicy(new SpacedArrangement(8.0F, new ArrangementAlignment()), start, composer, 6);
          int outerKeyHash = Long.hashCode(composer.compositeKeyHash);
          LocalsMap outerLocals = composer.currentCompositionScope();
          Modifier outerModifier = ModifierMaterializer.materialize(composer, outerPadding);
          // Every node in this branch follows the same sequence: create or reuse, then set policy,
          // locals, key hash and modifier. Each startNode is balanced by an endReplaceGroup(true)
          // further down.
          composer.startNode();
          boolean inserting = composer.inserting;
          kotlin.jvm.functions.Function0 layoutNode = LayoutNodes.FACTORY;
          if (inserting) {
            composer.createNode(layoutNode);
          } else {
            composer.useNode();
          }
          NodeUpdates.set(setMeasurePolicy, composer, outerPolicy);
          NodeUpdates.set(setLocals, composer, outerLocals);
          KeyHashes.apply(outerKeyHash, composer, setKeyHash, composer);
          NodeUpdates.set(setModifier, composer, outerModifier);
          // Card holding the header and the primary items
          long cardColor = BaseColors.CARD;
          UiShape shape = ShapeDefaults.BASE;
          Modifier cardBackground = Backgrounds.background(fillWidth, cardColor, shape);
          VerticalArrangement top = Arrangements.TOP;
          ColumnMeasurePolicy cardPolicy = ColumnLayouts.measurePolicy(top, start, composer, 0);
          int cardKeyHash = Long.hashCode(composer.compositeKeyHash);
          LocalsMap cardLocals = composer.currentCompositionScope();
          Modifier cardModifier = ModifierMaterializer.materialize(composer, cardBackground);
          composer.startNode();
          if (composer.inserting) {
            composer.createNode(layoutNode);
          } else {
            composer.useNode();
          }
          NodeUpdates.set(setMeasurePolicy, composer, cardPolicy);
          NodeUpdates.set(setLocals, composer, cardLocals);
          KeyHashes.apply(cardKeyHash, composer, setKeyHash, composer);
          NodeUpdates.set(setModifier, composer, cardModifier);
          // Header with title and optional subtitle
          Modifier headerPadding = Paddings.all(fillWidth, 16.0F);
          ColumnMeasurePolicy headerPolicy = ColumnLayouts.measurePolicy(new SpacedArrangement(6.0F, new ArrangementAlignment()), Tokens.ALIGN_CENTER, composer, 54);
          int headerKeyHash = Long.hashCode(composer.compositeKeyHash);
          LocalsMap headerLocals = composer.currentCompositionScope();
          Modifier headerModifier = ModifierMaterializer.materialize(composer, headerPadding);
          composer.startNode();
          if (composer.inserting) {
            composer.createNode(layoutNode);
          } else {
            composer.useNode();
          }
          NodeUpdates.set(setMeasurePolicy, composer, headerPolicy);
          NodeUpdates.set(setLocals, composer, headerLocals);
          KeyHashes.apply(headerKeyHash, composer, setKeyHash, composer);
          NodeUpdates.set(setModifier, composer, headerModifier);
          TextStyleSpec titleStyle = AppTheme.textStyle(13, FontWeightSpec.EMPHASIS, composer, 0);
          // Title and subtitle both use the owner's text color; only the style differs, size 13
          // emphasized for the title versus size 12 for the subtitle.
          TextWidgets.text(title, null, colors.textColor(), 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 130042);
          // A null subtitle still opens a replace group, under a different key, so the group count
          // stays balanced and the two cases stay distinct.
          if (subtitle != null) {
            composer.startReplaceGroup(-1968542269);
            TextStyleSpec subtitleStyle = AppTheme.textStyle(12, null, composer, 2);
            TextWidgets.text(subtitle, null, colors.textColor(), 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 130042);
          } else {
            composer.startReplaceGroup(-1983592335);
          }
          composer.endReplaceGroup(false);
          // Closes the header node.
          composer.endReplaceGroup(true);
          // The filter runs on every composition; an entry counts as primary when its secondary
          // flag is false.
          composer.startReplaceGroup(1772822104);
          ArrayList primaryItems = new ArrayList<>();
          // For entries [A, B(secondary), C], the card gets A and C, each preceded by a divider,
          // and B gets its own card below the main card.
          for (Object element : items) {
            if (!((NavEntry) element).secondary) {
              primaryItems.add(element);
            }
          }
          int primaryCount = primaryItems.size();
          int index = 0;
          while (index < primaryCount) {
            Object element = primaryItems.get(index);
            index++;
            NavEntry item = (NavEntry) element;
            // A divider is drawn before every primary row, including the first, which separates it
            // from the header.
            AppComponents.divider(0.6F, null, composer, 6, 2);
            boolean clickChanged = composer.changed(onItemClick);
            Object onClick = composer.rememberedValue();
            // Inside the loop, each iteration reads its own remembered slot in sequence. Every
            // slot wraps the same onItemClick and is rebuilt when that callback changes.
            if (clickChanged || onClick == empty) {
              onClick = new ItemClickAction(onItemClick, (byte) 3);
              composer.updateRememberedValue(onClick);
            }
            AppComponents.itemRow(item, (Callback0) onClick, composer, 0);
          }
          composer.endReplaceGroup(false);
          // Closes the main card node.
          composer.endReplaceGroup(true);
          // Secondary items, each in its own card
          composer.startReplaceGroup(1077931848);
          ArrayList secondaryItems = new ArrayList<>();
          for (Object element : items) {
            if (((NavEntry) element).secondary) {
              secondaryItems.add(element);
            }
          }
          int secondaryCount = secondaryItems.size();
          int secondaryIndex = 0;
          while (secondaryIndex < secondaryCount) {
            Object element = secondaryItems.get(secondaryIndex);
            secondaryIndex++;
            NavEntry item = (NavEntry) element;
            // Each secondary entry gets a full-width card background with the same shape as the
            // main card.
            Modifier itemBackground = Backgrounds.background(SizeModifiers.FILL_WIDTH, BaseColors.CARD, shape);
            ColumnMeasurePolicy itemPolicy = ColumnLayouts.measurePolicy(top, start, composer, 0);
            int itemKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalsMap itemLocals = composer.currentCompositionScope();
            Modifier itemModifier = ModifierMaterializer.materialize(composer, itemBackground);
            composer.startNode();
            if (composer.inserting) {
              composer.createNode(layoutNode);
            } else {
              composer.useNode();
            }
            NodeUpdates.set(setMeasurePolicy, composer, itemPolicy);
            NodeUpdates.set(setLocals, composer, itemLocals);
            KeyHashes.apply(itemKeyHash, composer, setKeyHash, composer);
            NodeUpdates.set(setModifier, composer, itemModifier);
            boolean clickChanged = composer.changed(onItemClick);
            Object onClick = composer.rememberedValue();
            if (clickChanged || onClick == empty) {
              // Uses the same wrapper as the primary rows, but is built with variant byte 4
              // instead of 3.
              onClick = new ItemClickAction(onItemClick, (byte) 4);
              composer.updateRememberedValue(onClick);
            }
            AppComponents.itemRow(item, (Callback0) onClick, composer, 0);
            // Closes this entry's card node.
            composer.endReplaceGroup(true);
          }
          composer.endReplaceGroup(false);
          // The spacer comes after all secondary cards and stays inside the outer column.
          Spacers.spacer(composer, SizeModifiers.height(modifier, 8.0F));
          // Closes the outer column node.
          composer.endReplaceGroup(true);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 1: {
        ChatSettings settings = (ChatSettings) contextValue;
        RealBackend backend = (RealBackend) stateValue;
        String chatId = (String) source;
        MutableLiveState ttlState = (MutableLiveState) callbacksValue;
        Composer composer = (Composer) composer1;
        int flags = (Integer) changed;
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
          String sectionTitle = ResourceText.string(R.string.chat_ttl_section, composer);
          TextStyleSpec sectionStyle = AppTheme.textStyle(11, null, composer, 2);
          long sectionColor = colors.textColor();
          Modifier sectionPadding = Paddings.symmetric(modifier, 14.0F, 6.0F);
          // The array is sized for exactly the six entries filled below and is turned into a list
          // for iteration.
          Pair[] options = new Pair[6];
          TextWidgets.text(sectionTitle, sectionPadding, sectionColor, 0L, 0L, null, 0L, 0, false, 0, 0, sectionStyle, composer, 48, 0, 131064);
          // TTL choices in seconds; a null value means the global default
          String defaultLabel = ResourceText.string(R.string.ttl_global_default, composer);
          Pair defaultOption = new Pair<>(defaultLabel, null);
          String offLabel = ResourceText.string(R.string.ttl_off, composer);
          // Off is an explicit 0 seconds, distinct from the null default, so the two compare
          // differently against settings.ttl.
          Pair offOption = new Pair<>(offLabel, 0L);
          Pair fiveSeconds = new Pair<>("5s", 5L);
          Pair oneMinute = new Pair<>("1m", 60L);
          Pair oneHour = new Pair<>("1h", 3600L);
          Pair oneDay = new Pair<>("1d", 86400L);
          options[0] = defaultOption;
          options[1] = offOption;
          options[2] = fiveSeconds;
          options[3] = oneMinute;
          options[4] = oneHour;
          options[5] = oneDay;
          for (Pair option : (List<Pair>) Lists.of(options)) {
            String label = (String) option.getFirst();
            Long seconds = (Long) option.getSecond();
            // Uses null-aware equality. A null settings.ttl selects the default row, a ttl of 3600
            // selects 1h, and a value not in the list selects no row.
            boolean isSelected = ObjectsUtil.areEqual(settings.ttl, seconds);
            // The action is rebuilt when the backend, this row's seconds or the chatId changes.
            // ttlState is captured but not compared.
            boolean inputsChanged = composer.changedInstance(backend) | composer.changed(seconds) | composer.changed(chatId);
            Object onSelect = composer.rememberedValue();
            if (inputsChanged || onSelect == empty) {
              onSelect = new TtlAction(backend, seconds, chatId, ttlState, (byte) 4);
              composer.updateRememberedValue(onSelect);
            }
            AppComponents.choiceRow(label, isSelected, false, (Callback0) onSelect, composer, 0, 4);
          }
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      default: {
        Context appContext = (Context) contextValue;
        RealBackend backend = (RealBackend) source;
        Callback0 onScanQr = (Callback0) callbacksValue;
        MutableLiveState channelState = (MutableLiveState) stateValue;
        Composer composer = (Composer) composer1;
        int flags = (Integer) changed;
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
          String shareLabel = ResourceText.string(R.string.home_share, composer);
          FontWeightSpec weight = FontWeightSpec.EMPHASIS;
          long shareColor = colors.textColor();
          // The share action captures both context and backend, so a change to either rebuilds it.
          boolean inputsChanged = composer.changedInstance(appContext) | composer.changedInstance(backend);
          Object onShare = composer.rememberedValue();
          if (inputsChanged || onShare == empty) {
            onShare = new ContextAction(appContext, backend, (byte) 27);
            composer.updateRememberedValue(onShare);
          }
          // Share and QR use size 13 in the text color; the new-channel button below is larger at
          // 15 and uses the accent color.
          AppComponents.actionButton(shareLabel, 13, null, weight, shareColor, false, false, "Share my username", (Callback0) onShare, composer, 12586032, 100);
          // The QR callback is passed straight through, not wrapped or remembered.
          AppComponents.actionButton(ResourceText.string(R.string.home_qr, composer), 13, null, weight, colors.textColor(), false, false, "Add contact by QR", onScanQr,
                  composer, 12586032, 100);
          String newChannelLabel = ResourceText.string(R.string.home_plus, composer);
          long accent = colors.accentColor;
          Object onNewChannel = composer.rememberedValue();
          // Remembered with no keys, so the channel action is built on first composition and
          // reused after that.
          if (onNewChannel == empty) {
            onNewChannel = new ContextProvider(channelState, (byte) 12);
            composer.updateRememberedValue(onNewChannel);
          }
          AppComponents.actionButton(newChannelLabel, 15, null, weight, accent, false, false, "Open new channel", (Callback0) onNewChannel, composer, 113249328, 100);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
    }
  }
}
