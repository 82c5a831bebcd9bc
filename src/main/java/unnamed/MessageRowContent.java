/*
 * Renders one row of a message list inside Compose. From the item scope, index, composer and
 * change flags, it looks up the message at that index and emits a column holding a label line and
 * the message body. Click handling is bundled into a RowActions object built per message, and the
 * captured callbacks, theme, channel state, self id and senders feed the label.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MessageRowContent implements kotlin.jvm.functions.Function4 {
    public final List $items;
    public final Function2 $onTap;
    public final Function2 $onLongPress;
    public final Function2 $onRetry;
    public final Theme $theme;
    public final ChannelState $channelState;
    public final String $selfId;
    public final List $senders;
    public final Function2 $onDelete;

    public MessageRowContent(Function2 function2, Function2 function22, Function2 function23, Function2 function24, Theme theme, ChannelState channelState, String str, List list, List list2) {
        this.$items = list;
        this.$onTap = function2;
        this.$onLongPress = function22;
        this.$onRetry = function23;
        this.$theme = theme;
        this.$channelState = channelState;
        this.$selfId = str;
        this.$senders = list2;
        this.$onDelete = function24;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ItemState itemState = (ItemState) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Bit 4 or 2 is set from composer.f(itemState), and bit 32 or 16 from
        // composer.d(intValue), but only when the caller left those bits clear.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.f(itemState) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.d(intValue) ? 32 : 16;
        }
        // (flags & 147) equals 146 only when bits 128, 16 and 2 are set and bit 1 is clear; that
        // result and bit 1 decide between emitting the row and calling composer.U().
        if (com.dranenor.app.R(intValue2 & 1, (intValue2 & 147) != 146)) {
            MessageItem messageItem = (MessageItem) this.$items.get(intValue);
            composer.Z(2102606761);
            BaseModifier baseModifier = ModifierDefaults.root;
            Object O = composer.O();
            EmptySentinel obj5 = EmptyMarker.value;
            // The stored value is reused unless it is the EmptyMarker sentinel, in which case
            // fresh flow options are built.
            FlowOptions flowOptions = (FlowOptions) (O == obj5 ? SharedUtils.createFlowOptions(composer) : O);
            boolean $i$f$remember$cb = composer.h(messageItem);
            Object $i$f$remember$v = composer.O();
            // RowActions is rebuilt when composer.h(messageItem) is true or the stored value is
            // the sentinel, then handed to composer.i0.
            if ($i$f$remember$cb || $i$f$remember$v == obj5) {
                $i$f$remember$v = new RowActions(messageItem, this.$onTap, this.$onLongPress, this.$onRetry);
                composer.i0($i$f$remember$v);
            }
            Modifier modifier = Padding.symmetric(MediaScrubber.wrapFlowDefault(baseModifier, flowOptions, false, (ActionCallback) $i$f$remember$v, 28), 16.0f, 8.0f);
            DefaultAlignment alignment = new DefaultAlignment();
            MeasurePolicy measurePolicy$cb = LayoutBuilder.columnPolicy(new SpacingLayout(2.0f, alignment), ComposeNodes.start, composer, 6);
            int hashCode = Long.hashCode(composer.T);
            Policy currentCompositionLocalMap = composer.l();
            Modifier materialized$cb = ModifierChain.materialize(composer, modifier);
            Defaults.instance.getClass();
            composer.c0();
            // composer.S picks between composer.k with the node factory and composer.l0; either
            // way the measure policy, locals, key hash and modifier are then set through
            // NodeUpdater.
            if (composer.S) {
                composer.k(NodeFactories.nodeFactory);
            } else {
                composer.l0();
            }
            NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, composer, measurePolicy$cb);
            NodeUpdater.set(UiConstants.SET_LOCALS, composer, currentCompositionLocalMap);
            Integer num = hashCode;
            NodeUpdater.set(UiConstants.SET_KEY_HASH, composer, num);
            NodeSetter.commit(composer);
            NodeUpdater.set(UiConstants.SET_MODIFIER, composer, materialized$cb);
            StringFormatter stringFormatter = StringFormatter.INSTANCE;
            String timestamp$cb = StringFormatter.formatTime(messageItem.timestamp);
            // With a formatted time of 12:05 and a sender label S, the label reads "[12:05] S";
            // only the first part of senderLabelAndColor's pair is used.
            String label = "[" + timestamp$cb + "] " + ChatRenderer.senderLabelAndColor(this.$channelState, this.$selfId, this.$theme, this.$senders, this.$onDelete, messageItem).getFirst();
            TextComposables.text(label, null, this.$theme.color(), 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.sized(10, null, composer, 2), composer, 0, 0, 131066);
            TextComposables.text(messageItem.body, null, 0L, 0L, 0L, null, 0L, 0, false, 2, 0, TextStyles.sized(12, null, composer, 2), composer, 0, 24576, 114686);
            composer.p(true);
            composer.p(false);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
