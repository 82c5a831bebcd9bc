package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Routes each emitted value into one of session's state holders, chosen by the eventType fixed at
 * construction. Each case casts a to its own expected type, so a mismatched value throws
 * ClassCastException.
 */
public final class EventDispatcher implements FlowCollector<Object>
{
    public final byte eventType;
    public final RealBackend session;
    
    public EventDispatcher(final RealBackend session, final byte eventType) {
        this.eventType = eventType;
        this.session = session;
    }
    
    @Override
    public final Object emit(final Object a, final Continuation handle) {
        final int eventType = this.eventType;
        final UnitValue a2 = UnitValue.INSTANCE;
        final RealBackend session = this.session;
        Object o = null;
        // Cases 0 to 16 are explicit. Any other eventType falls to default and treats a as a
        // ConnectionState.
        switch (eventType) {
            default: {
                final ConnectionState connectionState = (ConnectionState)a;
                final CacheMapHolder n = session.connectionFlow;
                // Mapping is by ordinal: 0 offline, 1 connecting, 2 authenticating, 3 online.
                // Reordering or adding ConnectionState constants changes or breaks this.
                final int ordinal = connectionState.ordinal();
                ConnectionStatus o3;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                // If Unreachable.fail returns, emit returns null instead of
                                // UnitValue and connectionFlow is left unchanged.
                                Unreachable.fail();
                                return o;
                            }
                            o3 = ConnectionStatus.online;
                        }
                        else {
                            o3 = ConnectionStatus.authenticating;
                        }
                    }
                    else {
                        o3 = ConnectionStatus.connecting;
                    }
                }
                else {
                    o3 = ConnectionStatus.offline;
                }
                n.updateState(null, o3);
                o = a2;
                return o;
            }
            case 16: {
                final Map map = (Map)a;
                // keySet() is a view backed by the incoming map, so later changes to that map show
                // through.
                session.entryKeysFlow.setValue(map.keySet());
                return a2;
            }
            case 15: {
                session.entryMapFlow.setValue((Map)a);
                return a2;
            }
            case 14: {
                final Iterable iterable = (List)a;
                final CacheMapHolder biometricFlow = session.biometricFlow;
                // Capacity is the list size, with 10 as the fallback passed to
                // collectionSizeOrDefault.
                final List list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (final MessageRecord messageRecord : (Iterable<MessageRecord>)iterable) {
                    final String a3 = messageRecord.id;
                    final String b = messageRecord.text;
                    // sentAt must be non-null; it is flattened to epoch milliseconds.
                    final long epochMilli = messageRecord.sentAt.toEpochMilli();
                    final boolean d = messageRecord.flag;
                    final Double e = messageRecord.amount;
                    // The cast truncates toward zero, so 2.9 becomes 2 and -2.9 becomes -2. A null
                    // amount stays null.
                    final Long n3 = e != null ? Long.valueOf((long)e.doubleValue()) : null;
                    list.add(new PeerState(a3, b, epochMilli, d, n3));
                }
                biometricFlow.updateState(null, list);
                return a2;
            }
            case 13: {
                final Map map2 = (Map)a;
                final CacheMapHolder k = session.membersFlow;
                // LinkedHashMap keeps the incoming key order, presized through
                // MapUtils.mapCapacity.
                final Map linkedHashMap = new LinkedHashMap(MapUtils.mapCapacity(map2.size()));
                for (final Map.Entry entry : (Set<Map.Entry>)map2.entrySet()) {
                    final Object key = entry.getKey();
                    final Iterable iterable2 = (Iterable)entry.getValue();
                    final List list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                    for (final Member member : (Iterable<Member>)iterable2) {
                        final String id = member.id;
                        final String name = member.name;
                        final long epochMilli = member.updatedAt.toEpochMilli();
                        final boolean active = member.isActive();
                        // MemberItem takes the time first, then id and name, unlike the record's
                        // own field order.
                        list2.add(new MemberItem(epochMilli, id, name, active));
                    }
                    linkedHashMap.put(key, list2);
                }
                k.updateState(null, linkedHashMap);
                return a2;
            }
            case 12: {
                session.nestedMapFlow.setValue((Map)a);
                return a2;
            }
            case 11: {
                final Map map4 = (Map)a;
                final CacheMapHolder i = session.keySetsFlow;
                final Map linkedHashMap2 = new LinkedHashMap(MapUtils.mapCapacity(map4.size()));
                for (final Map.Entry entry2 : (Set<Map.Entry>)map4.entrySet()) {
                    // Each value must be a Map. Only its key-set view is kept, so later changes to
                    // the inner map show through.
                    linkedHashMap2.put(entry2.getKey(), ((Map)entry2.getValue()).keySet());
                }
                i.updateState(null, linkedHashMap2);
                return a2;
            }
            case 10: {
                final Map map6 = (Map)a;
                final CacheMapHolder s = session.entriesFlow;
                final List list3 = new ArrayList(map6.size());
                for (final Map.Entry entry3 : (Set<Map.Entry>)map6.entrySet()) {
                    // Keys must be Strings. startedAt and endedAt pass through unconverted, unlike
                    // case 6, which flattens them to epoch milliseconds.
                    final String key = (String)entry3.getKey();
                    final EntryValue value = (EntryValue)entry3.getValue();
                    list3.add(new EntryItem(key, value.title, value.body, value.startedAt, value.endedAt));
                }
                s.updateState(null, list3);
                return a2;
            }
            case 9: {
                final Map map7 = (Map)a;
                final CacheMapHolder r = session.floatValuesFlow;
                final Map linkedHashMap3 = new LinkedHashMap(MapUtils.mapCapacity(map7.size()));
                for (final Map.Entry entry4 : (Set<Map.Entry>)map7.entrySet()) {
                    final Object key = entry4.getKey();
                    // Narrowing to float can lose precision; 16777217 becomes 16777216.
                    final float f = (float)((Number)entry4.getValue()).doubleValue();
                    linkedHashMap3.put(key, new Float(f));
                }
                r.updateState(null, linkedHashMap3);
                return a2;
            }
            case 8: {
                final CacheMapHolder y = session.detailFlow;
                final DetailSource o4 = (DetailSource)a;
                // A null source publishes null, because o is still null at this point.
                if (o4 != null) {
                    o = new DetailItem(o4.code, o4.title, o4.body);
                }
                y.setValue(o);
                return a2;
            }
            case 7: {
                final CacheMapHolder x = session.countFlow;
                // Any Number is truncated by intValue, so 3.7 becomes 3.
                final Integer n4 = new Integer(((Number)a).intValue());
                x.updateState(null, n4);
                return a2;
            }
            case 6: {
                final Iterable iterable3 = (List)a;
                final CacheMapHolder w = session.datedRecordsFlow;
                final List list4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable3, 10));
                for (final DatedRecord datedRecord : (Iterable<DatedRecord>)iterable3) {
                    list4.add(new DatedRecordItem(datedRecord.id, datedRecord.title, datedRecord.body, datedRecord.startedAt.toEpochMilli(), datedRecord.endedAt.toEpochMilli()));
                }
                w.updateState(null, list4);
                return a2;
            }
            case 5: {
                session.textFlow.setValue((String)a);
                return a2;
            }
            case 4: {
                session.setFlow.setValue((Set)a);
                return a2;
            }
            case 3: {
                final Iterable iterable4 = (List)a;
                final CacheMapHolder h = session.groupsFlow;
                final List list5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable4, 10));
                for (final GroupInfo groupInfo : (Iterable<GroupInfo>)iterable4) {
                    list5.add(ChannelState.fromGroup(groupInfo));
                }
                h.updateState(null, list5);
                return a2;
            }
            case 2: {
                final InputState inputState = (InputState)a;
                final CacheMapHolder q = session.exportFlow;
                final LongValueProvider provider = LongValueProvider.INSTANCE;
                Object o5;
                // The empty state and every ClosedInputState both map to EmptyExportState.
                if (!inputState.equals(EmptyInputState.INSTANCE) && !(inputState instanceof ClosedInputState)) {
                    if (inputState instanceof LabelInputState) {
                        // Label-only input is stamped with the provider's current long value and
                        // gets no detail.
                        final long longValue = ((Number)provider.get()).longValue();
                        o5 = new TimedExportState(longValue, null, ((LabelInputState)inputState).label);
                    }
                    else if (inputState instanceof TimedInputState) {
                        final TimedInputState timedInputState = (TimedInputState)inputState;
                        o5 = new TimedExportState(timedInputState.time, timedInputState.detail, timedInputState.label);
                    }
                    else {
                        if (!(inputState instanceof MessageInputState)) {
                            // For an unknown subtype, if fail returns, emit returns null and
                            // exportFlow is not updated.
                            Unreachable.fail();
                            return o;
                        }
                        o5 = new MessageExportState(((MessageInputState)inputState).message);
                    }
                }
                else {
                    o5 = EmptyExportState.INSTANCE;
                }
                q.updateState(null, o5);
                o = a2;
                return o;
            }
            case 1: {
                // Unboxing a null value throws NullPointerException. false publishes nothing.
                if ((Boolean)a) {
                    session.publishEntry("screen_record");
                }
                return a2;
            }
            case 0: {
                // The emitted value is ignored; every emission publishes a screenshot entry.
                session.publishEntry("screenshot");
                return a2;
            }
        }
    }
}
