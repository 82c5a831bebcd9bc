package unnamed;

import android.util.LruCache;

import java.lang.annotation.Annotation;
import java.util.BitSet;
import java.util.List;

/**
 * Builds the value selected by kind. Some kinds return shared instances and others allocate a new
 * object on each call.
 */
public final class ValueFactory implements LazyProvider {

    public final byte kind;

    public ValueFactory(byte b) {
        this.kind = b;
    }

    /**
     * The arguments are ignored; this constructor always selects kind 7.
     */
    public ValueFactory(FactoryArgs factoryArgs) {
        this.kind = 7;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                // Kinds 0 to 4 and 17 all return the same shared UnitValue.
                return UnitValue.INSTANCE;
            case 5:
                return new ObjectHolder();
            case 6:
                return new FloatHolder(0.0f);
            case 7:
                // Any failure of the reflective read is swallowed, and str keeps this initial
                // value.
                String str = "";
                try {
                    // The property is read through reflection. For a static method, invoke ignores
                    // the receiver argument.
                    Class<?> cls = Class.forName("android.os.SystemProperties");
                    Object invoke = cls.getMethod("get", String.class, String.class).invoke(cls, "ro.build.backported_fixes.alias_bitset.long_list", "");
                    str = (String) invoke;
                } catch (Exception unused) {
                }
                // Parsing stops at the first entry that is not a number; the entries read so far are kept.
                GrowableList longs = ListBuilders.createListBuilder();
                for (String str2 : (List<String>) StringOps.split(str, new char[]{','})) {
                    try {
                        longs.add(Long.valueOf(Long.parseLong(str2)));
                    } catch (NumberFormatException unused2) {
                        break;
                    }
                }
                // Each parsed long supplies 64 bits, low bit first: bit n comes from long n/64,
                // bit n%64. For example, "1,4" sets bits 0 and 66.
                BitSet valueOf = BitSet.valueOf(CollectionOps.toLongArray(ListBuilders.build(longs)));
                // size() is the bit capacity, 64 per stored word, not the number of set bits.
                // valueOf drops trailing zero words, so size is 0 when no nonzero long was parsed.
                int size = valueOf.size();
                if (size == 0) {
                    return EmptyValues.INSTANCE;
                }
                MapBackedSet mapBackedSet = new MapBackedSet(size);
                // Bit 0 is checked explicitly because it may be clear. nextSetBit returns -1 once
                // no set bit remains, which ends the loop.
                for (int i2 = 0; i2 >= 0; i2 = valueOf.nextSetBit(i2 + 1)) {
                    if (valueOf.get(i2)) {
                        mapBackedSet.add(Integer.valueOf(i2));
                    }
                    // Stopping here keeps i2 + 1 from overflowing.
                    if (i2 == Integer.MAX_VALUE) {
                        break;
                    }
                }
                BackingMap backing = mapBackedSet.backing;
                backing.build();
                // When nothing was added, the shared EMPTY set is returned instead of the new
                // instance.
                if (backing.size > 0) {
                    return mapBackedSet;
                }
                return MapBackedSet.EMPTY;
            case 8:
                return null;
            case 9:
                return null;
            case 10:
                return DefaultResources.INSTANCE;
            case 11:
                return new TimeHolder(0L);
            case 12:
                return new TimeHolder(0L);
            case 13:
                return NoOpLogger.INSTANCE;
            case 14:
                return new FadeConfig(Timing.DEFAULT, true, 1.0f, 1.0f);
            case 15:
                return new MutableHolder();
            case 16:
                return new ArrayHolder();
            case 17:
                return UnitValue.INSTANCE;
            case 18:
                return new LruCache(512);
            case 19:
                return new SealedTypeSerializer("com.dranenor.protocol.Wire.In", ModelKeys.of(LazyHolder.class), new ModelKey[]{ModelKeys.of(Hello.class), ModelKeys.of(DeregisteredState.class), ModelKeys.of(Connect.class), ModelKeys.of(Heartbeat.class), ModelKeys.of(NoticeGone.class), ModelKeys.of(Identify.class), ModelKeys.of(Join.class), ModelKeys.of(Leave.class), ModelKeys.of(PairOpened.class), ModelKeys.of(Pong.class), ModelKeys.of(Ready.class), ModelKeys.of(Status.class), ModelKeys.of(Sync.class), ModelKeys.of(ReceivedMessage.class), ModelKeys.of(Registered.class), ModelKeys.of(Reported.class), ModelKeys.of(Typing.class), ModelKeys.of(Receipt.class), ModelKeys.of(Shutdown.class)}, new DescriptorBase[]{HelloSerializer.INSTANCE, new SubtypeBinding("deregistered", DeregisteredState.INSTANCE, new Annotation[0]), DeregisteredSerializer.INSTANCE, HeartbeatSerializer.INSTANCE, NoticeGoneSerializer.INSTANCE, PairClosedSerializer.INSTANCE, IdentifySerializer.INSTANCE, LeaveSerializer.INSTANCE, PairOpenedSerializer.INSTANCE, new SubtypeBinding("pong", Pong.INSTANCE, new Annotation[0]), PongSerializer.INSTANCE, StatusSerializer.INSTANCE, SyncSerializer.INSTANCE, RecvSerializer.INSTANCE, new SubtypeBinding("registered", Registered.INSTANCE, new Annotation[0]), new SubtypeBinding("reported", Reported.INSTANCE, new Annotation[0]), SentSerializer.INSTANCE, FallbackSerializer.DEFAULT, LogoutSerializer.INSTANCE}, new Annotation[0]);
            case 20:
                // Cases 20 to 23 return a new instance of a binding that is also built inline for
                // kind 19.
                return new SubtypeBinding("deregistered", DeregisteredState.INSTANCE, new Annotation[0]);
            case 21:
                return new SubtypeBinding("pong", Pong.INSTANCE, new Annotation[0]);
            case 22:
                return new SubtypeBinding("registered", Registered.INSTANCE, new Annotation[0]);
            case 23:
                return new SubtypeBinding("reported", Reported.INSTANCE, new Annotation[0]);
            case 24:
                return new SealedTypeSerializer("com.dranenor.protocol.Wire.Out", ModelKeys.of(OutgoingMessage.class), new ModelKey[]{ModelKeys.of(Ack.class), ModelKeys.of(Subscribe.class), ModelKeys.of(RefreshEvent.class), ModelKeys.of(Unsubscribe.class), ModelKeys.of(PairClose.class), ModelKeys.of(PairJoin.class), ModelKeys.of(PairMessage.class), ModelKeys.of(PairOpen.class), ModelKeys.of(Ping.class), ModelKeys.of(Presence.class), ModelKeys.of(Notify.class), ModelKeys.of(Seen.class), ModelKeys.of(Edit.class), ModelKeys.of(Delete.class), ModelKeys.of(SendMessage.class)}, new DescriptorBase[]{AckSerializer.INSTANCE, NackSerializer.INSTANCE, new SubtypeBinding("deregister", RefreshEvent.INSTANCE, new Annotation[0]), SubscribeSerializer.INSTANCE, new SubtypeBinding("pair_close", PairClose.INSTANCE, new Annotation[0]), PairJoinSerializer.INSTANCE, PairMsgSerializer.INSTANCE, new SubtypeBinding("pair_open", PairOpen.INSTANCE, new Annotation[0]), new SubtypeBinding("ping", Ping.INSTANCE, new Annotation[0]), PresenceSerializer.INSTANCE, NotifySerializer.INSTANCE, SeenSerializer.INSTANCE, EditSerializer.INSTANCE, DeleteSerializer.INSTANCE, SendSerializer.INSTANCE}, new Annotation[0]);
            case 25:
                // Cases 25 to 28 return a new instance of a binding that is also built inline for
                // kind 24.
                return new SubtypeBinding("deregister", RefreshEvent.INSTANCE, new Annotation[0]);
            case 26:
                return new SubtypeBinding("pair_close", PairClose.INSTANCE, new Annotation[0]);
            case 27:
                return new SubtypeBinding("pair_open", PairOpen.INSTANCE, new Annotation[0]);
            case 28:
                return new SubtypeBinding("ping", Ping.INSTANCE, new Annotation[0]);
            default:
                // Every other kind, including negative bytes, gets a new SingletonSerializer on
                // each call.
                return new SingletonSerializer(PreKeyJsonSerializer.INSTANCE);
        }
    }
}
