/*
 * Builds one value on demand for a LazyProvider, with the kind byte fixed at construction choosing
 * which. The kinds cover shared singletons, fresh mutable holders, an LruCache, a set of bit
 * indices read from an Android system property, and kotlinx.serialization serializers for the
 * incoming and outgoing message hierarchies and their object members. Each call to create builds
 * again, so kinds that construct objects return a new instance every time, while singleton kinds
 * return the same one.
 */
package unnamed;

import android.util.LruCache;

import java.lang.annotation.Annotation;
import java.util.BitSet;
import java.util.List;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

public final class ValueFactory implements LazyProvider {

    /**
     * Selects the branch in create; values outside 0 to 28 fall to the default branch.
     */
    public final byte kind;

    public ValueFactory(byte b) {
        this.kind = b;
    }

    /**
     * The FactoryArgs argument is ignored; this constructor always yields kind 7, the
     * system-property bit set.
     */
    public ValueFactory(FactoryArgs factoryArgs) {
        this.kind = 7;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            // Kinds 0 to 4 share the same UnitValue singleton, as does kind 17.
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                return UnitValue.INSTANCE;
            case 5:
                return new ObjectHolder();
            case 6:
                return new FloatHolder(0.0f);
            case 7:
                String str = "";
                try {
                    // The property is read by reflection on android.os.SystemProperties.get with
                    // an empty default; any exception leaves str empty.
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
                // Each parsed long supplies 64 bits, lowest bit first. size() is the bit capacity,
                // not the count of set bits, and it is 0 only when no word holds a set bit.
                BitSet valueOf = BitSet.valueOf(CollectionOps.toLongArray(ListBuilders.build(longs)));
                int size = valueOf.size();
                if (size == 0) {
                    return EmptyValues.INSTANCE;
                }
                MapBackedSet mapBackedSet = new MapBackedSet(size);
                // The walk starts at 0 whether or not bit 0 is set, hence the get check, then
                // jumps with nextSetBit until it returns -1. For the text "1,4" the words set bits
                // 0 and 66, so the set holds 0 and 66.
                for (int i2 = 0; i2 >= 0; i2 = valueOf.nextSetBit(i2 + 1)) {
                    if (valueOf.get(i2)) {
                        mapBackedSet.add(Integer.valueOf(i2));
                    }
                    // Stops before i2 + 1 would overflow when bit Integer.MAX_VALUE is set.
                    if (i2 == Integer.MAX_VALUE) {
                        break;
                    }
                }
                HashMapBacking backing = mapBackedSet.map;
                // build is called on the backing map before entryCount is checked; an empty result
                // is replaced by the shared MapBackedSet.EMPTY.
                backing.build();
                if (backing.entryCount > 0) {
                    return mapBackedSet;
                }
                return MapBackedSet.EMPTY;
            case 8:
                // Kinds 8 and 9 supply null.
                return null;
            case 9:
                return null;
            case 10:
                return DefaultResources.INSTANCE;
            case 11:
                // Kinds 11 and 12 each give a fresh TimeHolder starting at 0.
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
                // An android.util.LruCache with maximum size 512; with the default sizeOf that
                // means 512 entries.
                return new LruCache(512);
            case 19:
                // Incoming hierarchy of nineteen subclasses. The two arrays are matched by
                // position, so subclass k is written and read with serializer k, and any reorder
                // or insertion must change both arrays together. Members that are Kotlin objects
                // use ObjectSerializer with their serial name.
                return new SealedClassSerializer("com.dranenor.protocol.Wire.In", Reflection.getOrCreateKotlinClass(LazyHolder.class), new KClass[]{Reflection.getOrCreateKotlinClass(AckNotice.class), Reflection.getOrCreateKotlinClass(DeregisteredState.class), Reflection.getOrCreateKotlinClass(FailedNotice.class), Reflection.getOrCreateKotlinClass(ConnectedNotice.class), Reflection.getOrCreateKotlinClass(NoticeGone.class), Reflection.getOrCreateKotlinClass(PairClosed.class), Reflection.getOrCreateKotlinClass(PairJoinNotice.class), Reflection.getOrCreateKotlinClass(PairMsgNotice.class), Reflection.getOrCreateKotlinClass(PairOpened.class), Reflection.getOrCreateKotlinClass(Pong.class), Reflection.getOrCreateKotlinClass(PingNotice.class), Reflection.getOrCreateKotlinClass(PyroNotice.class), Reflection.getOrCreateKotlinClass(Receipt.class), Reflection.getOrCreateKotlinClass(ReceivedMessage.class), Reflection.getOrCreateKotlinClass(Registered.class), Reflection.getOrCreateKotlinClass(Reported.class), Reflection.getOrCreateKotlinClass(SentMsg.class), Reflection.getOrCreateKotlinClass(ClosedNotice.class), Reflection.getOrCreateKotlinClass(VersionsNotice.class)}, new KSerializer[]{AckNoticeSerializer.INSTANCE, new ObjectSerializer("deregistered", DeregisteredState.INSTANCE, new Annotation[0]), FailedNoticeSerializer.INSTANCE, ConnectedNoticeSerializer.INSTANCE, NoticeGoneSerializer.INSTANCE, PairClosedSerializer.INSTANCE, PairJoinNoticeSerializer.INSTANCE, PairMsgNoticeSerializer.INSTANCE, PairOpenedSerializer.INSTANCE, new ObjectSerializer("pong", Pong.INSTANCE, new Annotation[0]), PingNoticeSerializer.INSTANCE, PyroNoticeSerializer.INSTANCE, ReceiptSerializer.INSTANCE, RecvSerializer.INSTANCE, new ObjectSerializer("registered", Registered.INSTANCE, new Annotation[0]), new ObjectSerializer("reported", Reported.INSTANCE, new Annotation[0]), SentMsgSerializer.INSTANCE, ClosedNoticeSerializer.INSTANCE, VersionsNoticeSerializer.INSTANCE}, new Annotation[0]);
            case 20:
                // Kinds 20 to 23 return standalone ObjectSerializers with the same names and
                // instances as those inside kind 19, but as new objects on each call.
                return new ObjectSerializer("deregistered", DeregisteredState.INSTANCE, new Annotation[0]);
            case 21:
                return new ObjectSerializer("pong", Pong.INSTANCE, new Annotation[0]);
            case 22:
                return new ObjectSerializer("registered", Registered.INSTANCE, new Annotation[0]);
            case 23:
                return new ObjectSerializer("reported", Reported.INSTANCE, new Annotation[0]);
            case 24:
                // Outgoing hierarchy, built the same way as kind 19: sixteen subclasses paired by
                // position with sixteen serializers.
                return new SealedClassSerializer("com.dranenor.protocol.Wire.Out", Reflection.getOrCreateKotlinClass(OutgoingMessage.class), new KClass[]{Reflection.getOrCreateKotlinClass(Ack.class), Reflection.getOrCreateKotlinClass(Connect.class), Reflection.getOrCreateKotlinClass(RefreshEvent.class), Reflection.getOrCreateKotlinClass(Unsubscribe.class), Reflection.getOrCreateKotlinClass(PairClose.class), Reflection.getOrCreateKotlinClass(PairJoin.class), Reflection.getOrCreateKotlinClass(PairMessage.class), Reflection.getOrCreateKotlinClass(PairOpen.class), Reflection.getOrCreateKotlinClass(Ping.class), Reflection.getOrCreateKotlinClass(Presence.class), Reflection.getOrCreateKotlinClass(Register.class), Reflection.getOrCreateKotlinClass(Seen.class), Reflection.getOrCreateKotlinClass(Edit.class), Reflection.getOrCreateKotlinClass(Delete.class), Reflection.getOrCreateKotlinClass(SendMessage.class), Reflection.getOrCreateKotlinClass(ConnectRequest.class)}, new KSerializer[]{AckSerializer.INSTANCE, ConnectSerializer.INSTANCE, new ObjectSerializer("deregister", RefreshEvent.INSTANCE, new Annotation[0]), UnsubscribeSerializer.INSTANCE, new ObjectSerializer("pair_close", PairClose.INSTANCE, new Annotation[0]), PairJoinSerializer.INSTANCE, PairMsgSerializer.INSTANCE, new ObjectSerializer("pair_open", PairOpen.INSTANCE, new Annotation[0]), new ObjectSerializer("ping", Ping.INSTANCE, new Annotation[0]), PresenceSerializer.INSTANCE, RegisterSerializer.INSTANCE, SeenSerializer.INSTANCE, EditSerializer.INSTANCE, DeleteSerializer.INSTANCE, SendMessageSerializer.INSTANCE, ConnectRequestSerializer.INSTANCE}, new Annotation[0]);
            case 25:
                // Kinds 25 to 28 are the outgoing object serializers on their own; kind 25 pairs
                // the serial name "deregister" with RefreshEvent, as in kind 24.
                return new ObjectSerializer("deregister", RefreshEvent.INSTANCE, new Annotation[0]);
            case 26:
                return new ObjectSerializer("pair_close", PairClose.INSTANCE, new Annotation[0]);
            case 27:
                return new ObjectSerializer("pair_open", PairOpen.INSTANCE, new Annotation[0]);
            case 28:
                return new ObjectSerializer("ping", Ping.INSTANCE, new Annotation[0]);
            default:
                // Every other kind, including negative bytes, gets a new ArrayListSerializer on
                // each call.
                return new ArrayListSerializer(PreKeyJsonSerializer.INSTANCE);
        }
    }
}
