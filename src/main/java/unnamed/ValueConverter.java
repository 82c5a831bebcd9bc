/*
 * One Function1 whose invoke behaviour is chosen by the kind byte fixed at construction; the two
 * owner-taking constructors ignore their argument and fix kind 4 or 18. Kinds cover posting fixed
 * names to a Channel, single-character tests, registering JSON element names, formatting map
 * entries and pairs, building a Range from a two-number list, and refreshing or completing a
 * Controller's pending measure state. Each kind casts obj to the type it expects, so a mismatched
 * argument fails with ClassCastException.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.signal.libsignal.internal.NativeNice;
import org.signal.libsignal.net.KeyTransparencyClient;

public final class ValueConverter implements Function1 {
    public final byte kind;

    public ValueConverter(byte b) {
        this.kind = b;
    }

    public ValueConverter(FilterOwner owner) {
        this.kind = 4;
    }

    public ValueConverter(int i, LayoutOwner owner) {
        this.kind = 18;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Channel channel = (Channel) obj;
                // Kinds 0, 1 and 3 differ only in the text passed to ChannelUtils.trySendTrimmed.
                ChannelUtils.trySendTrimmed(channel, "Flash");
                return Unit.INSTANCE;
            case 1:
                Channel channel3 = (Channel) obj;
                ChannelUtils.trySendTrimmed(channel3, "No channels yet");
                return Unit.INSTANCE;
            case 2:
                KeyHolder keyWrapperWrapper = (KeyHolder) obj;
                return keyWrapperWrapper.getKey();
            case 3:
                Channel channel4 = (Channel) obj;
                ChannelUtils.trySendTrimmed(channel4, "System notices");
                return Unit.INSTANCE;
            case 4:
                Flag flag = (Flag) obj;
                // Accepts every Flag; kind 25 likewise accepts every FilterItem.
                return Boolean.TRUE;
            case 5:
                TrackBinder binder = (TrackBinder) obj;
                return Unit.INSTANCE;
            case 6:
                char charValue = ((Character) obj).charValue();
                // Kinds 6 and 7 both match only '-', and kinds 9 and 10 both match only ':'.
                if (charValue == '-') {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 7:
                char charValue2 = ((Character) obj).charValue();
                if (charValue2 == '-') {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 8:
                char charValue3 = ((Character) obj).charValue();
                // Accepts upper or lower case T.
                if (charValue3 == 'T' || charValue3 == 't') {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 9:
                char charValue4 = ((Character) obj).charValue();
                if (charValue4 == ':') {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 10:
                char charValue5 = ((Character) obj).charValue();
                if (charValue5 == ':') {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 11:
                char charValue6 = ((Character) obj).charValue();
                // ':' comes right after '9' in ASCII, so this accepts exactly the ten digits 0 to
                // 9.
                if ('0' <= charValue6 && charValue6 < ':') {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 12:
                JsonObjectBuilder builder = (JsonObjectBuilder) obj;
                // Registers five names, each with a callback wrapping a JsonKind numbered 0 to 4
                // in this order.
                JsonKind primitiveKind = new JsonKind((byte) 0);
                JsonObjectBuilder.register(builder, "JsonPrimitive", new JsonKindCallback(primitiveKind));
                JsonKind nullKind = new JsonKind((byte) 1);
                JsonObjectBuilder.register(builder, "JsonNull", new JsonKindCallback(nullKind));
                JsonKind literalKind = new JsonKind((byte) 2);
                JsonObjectBuilder.register(builder, "JsonLiteral", new JsonKindCallback(literalKind));
                JsonKind objectKind = new JsonKind((byte) 3);
                JsonObjectBuilder.register(builder, "JsonObject", new JsonKindCallback(objectKind));
                JsonKind arrayKind = new JsonKind((byte) 4);
                JsonObjectBuilder.register(builder, "JsonArray", new JsonKindCallback(arrayKind));
                return Unit.INSTANCE;
            case 13:
                Map.Entry entry = (Map.Entry) obj;
                String str = (String) entry.getKey();
                JsonValue jsonValue = (JsonValue) entry.getValue();
                StringBuilder sbVar = new StringBuilder();
                // The result is the escaped key, a colon, then the value's toString, so the value
                // itself is not escaped here.
                JsonStringEscaper.appendEscaped(sbVar, str);
                sbVar.append(':');
                sbVar.append(jsonValue);
                return sbVar.toString();
            case 14:
                return KeyTransparencyClient.a((Throwable) obj);
            case 15:
                ((Integer) obj).intValue();
                return null;
            case 16:
                TrackBinder binder2 = (TrackBinder) obj;
                return Unit.INSTANCE;
            case 17:
                List list = (List) obj;
                // Reads the first two elements as Numbers, so any numeric type works and is
                // truncated by intValue; a list with fewer than two elements throws
                // IndexOutOfBoundsException.
                return new Range(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            case 18:
                TextLayoutLine line = (TextLayoutLine) obj;
                return Unit.INSTANCE;
            case 19:
                Entry entry2 = (Entry) obj;
                return Unit.INSTANCE;
            case 20:
                List list2 = (List) obj;
                return Unit.INSTANCE;
            case 21:
                ElementEntry elementEntry = (ElementEntry) obj;
                return Unit.INSTANCE;
            case 22:
                Controller controller = (Controller) obj;
                // Acts only for an active controller whose measure spec is not ready; the fallback
                // is read before current is checked.
                if (controller.isActive()) {
                    MeasureSpec measureSpec = controller.measureSpec;
                    if (!measureSpec.ready) {
                        Function1 fallback = controller.provider.fallback();
                        if (controller.provider.current() != null) {
                            // A current value already exists, so only a reset is needed.
                            measureSpec.reset();
                        } else if (fallback == null) {
                            // With no fallback, the pending value, pending error and fetch builder
                            // are cleared before the reset.
                            measureSpec.pendingValue = null;
                            measureSpec.pendingError = null;
                            measureSpec.fetchBuilder = null;
                            measureSpec.reset();
                        } else {
                            measureSpec.pendingValue = null;
                            measureSpec.pendingError = null;
                            // scheduleUpdate runs before fetchBuilder is replaced, so it still
                            // sees the earlier builder; the fallback is stored afterwards.
                            measureSpec.scheduleUpdate(controller, 9223372034707292159L, 0L);
                            measureSpec.fetchBuilder = fallback;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 23:
                Controller controller2 = (Controller) obj;
                if (controller2.isActive()) {
                    // Needs an active controller and a non-null conversationId; a missing registry
                    // or an unknown key ends the call with nothing done.
                    LookupKey key = controller2.conversationId;
                    if (key != null) {
                        MeasureSpec measureSpec2 = controller2.measureSpec;
                        Registry registry = measureSpec2.registry;
                        ResultListener listener = null;
                        if (registry != null) {
                            listener = (ResultListener) registry.lookup(key);
                        }
                        if (listener != null) {
                            EventObserver observer = measureSpec2.observer;
                            if (observer != null) {
                                // The observer receives the key before the listener is dispatched
                                // and then completed.
                                observer.onEvent(key);
                            }
                            measureSpec2.dispatch(listener);
                            listener.complete();
                        }
                    }
                }
                return Unit.INSTANCE;
            case 24:
                ((Long) obj).longValue();
                return Unit.INSTANCE;
            case 25:
                FilterItem item = (FilterItem) obj;
                return Boolean.TRUE;
            case 26:
                ChannelUtils.configure((Channel) obj);
                return Unit.INSTANCE;
            case 27:
                Channel channel2 = (Channel) obj;
                PropertyDescriptor[] descriptors = ChannelUtils.descriptors;
                // Marks the channel by storing Unit under ChannelKeys.flag.
                channel2.set(ChannelKeys.flag, Unit.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                Pair pair = (Pair) obj;
                // The pieces are '[', first, ', ', second and ')', in half-open range notation.
                return MessageFormatter.concat("[", pair.getFirst(), ", ", pair.getSecond(), ")");
            default:
                return NativeNice.v((byte[]) obj);
        }
    }
}
