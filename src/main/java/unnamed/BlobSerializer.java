/*
 * Converts a Blob to and from any kotlinx.serialization format as a structure of 22 elements,
 * using one descriptor built once in the static block with the element names in index order.
 * deserialize accepts elements in whatever order the decoder reports them until the end signal,
 * keeps the last value read for each index, and records in a bitmask which indices appeared. It
 * then passes the values and the mask to the Blob constructor. serialize does the reverse and
 * omits each element that still holds its default, unless the encoder asks for defaults.
 * Serializers for the generic element types come from Blob.lazySerializers, indexed by element
 * number, so the descriptor, childSerializers, deserialize and serialize must all agree on index
 * order.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Stateless singleton: the private constructor leaves INSTANCE as the only object, and each call
 * works only on its arguments and the static descriptor.
 */
public final class BlobSerializer implements GeneratedSerializer {

    /**
     * Assigned in the static block before the descriptor is built, because the descriptor takes
     * this instance as its owner.
     */
    public static final BlobSerializer INSTANCE;
    /**
     * Shared by all calls; its element indices 0 to 21 are the numbers used by every switch case
     * and encode call below.
     */
    private static final SerialDescriptor descriptor;

    /**
     * Bridge for the untyped interface method; a value that is not a Blob fails the cast with
     * ClassCastException before beginStructure is reached.
     */
    @Override
    public void serialize(Encoder encoder, Object value) {
        this.serialize(encoder, (Blob) value);
    }

    private BlobSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Each Lazy builds its serializer on the first getValue call and reuses it afterwards;
        // this method reads only slots 5, 9, 11 to 13 and 16 to 21, and every other position uses
        // a fixed serializer.
        Lazy[] serializers = Blob.lazySerializers;
        // Position n must hold the serializer for element n, so reordering entries breaks
        // agreement with the descriptor; elements 15 to 21 are wrapped with getNullable because
        // they may hold null.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BytesSerializer.INSTANCE, IntSerializer.INSTANCE, BytesSerializer.INSTANCE, (KSerializer) serializers[5].getValue(), FlatByteMapSerializer.INSTANCE, FlatByteMapSerializer.INSTANCE, FlatByteMapSerializer.INSTANCE, (KSerializer) serializers[9].getValue(), IntSerializer.INSTANCE, (KSerializer) serializers[11].getValue(), (KSerializer) serializers[12].getValue(), (KSerializer) serializers[13].getValue(), SettingsSerializer.INSTANCE, BuiltinSerializersKt.getNullable(ReceiptOutboxSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) serializers[16].getValue()), BuiltinSerializersKt.getNullable((KSerializer) serializers[17].getValue()), BuiltinSerializersKt.getNullable((KSerializer) serializers[18].getValue()), BuiltinSerializersKt.getNullable((KSerializer) serializers[19].getValue()), BuiltinSerializersKt.getNullable((KSerializer) serializers[20].getValue()), BuiltinSerializersKt.getNullable((KSerializer) serializers[21].getValue())};
    }

    @Override
    public final Blob deserialize(Decoder decoder) {
        SerialDescriptor descriptor = BlobSerializer.descriptor;
        // Every element read goes through this CompositeDecoder, which endStructure closes after
        // the loop.
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Lazy[] serializers = Blob.lazySerializers;
        // Every local starts at null or 0; an element the input never mentions keeps that value,
        // and its bit in seen stays clear in the mask given to the Blob constructor.
        Map messages = null;
        List contacts = null;
        Map knownIdentities = null;
        Map kyberPreKeys = null;
        List accessTokens = null;
        List knownSlots = null;
        // Bit n stands for element n: registrationId at index 3 sets 8, knownSlots at index 21
        // sets 2097152, and input holding only those two yields 2097160.
        int seen = 0;
        Settings settings = null;
        ReceiptOutbox receiptOutbox = null;
        List blockedHashes = null;
        List notes = null;
        Map drafts = null;
        List groups = null;
        List allocatedSlots = null;
        boolean reading = true;
        int nextPreKeyId = 0;
        String usernameDisplay = null;
        String usernameHash = null;
        int registrationId = 0;
        ByteArrayHolder identityKeyPair = null;
        ByteArrayHolder authPrivateKey = null;
        Map sessions = null;
        Map preKeys = null;
        Map signedPreKeys = null;

        // Each decoded element sets its bit in seen
        while (reading) {
            // Indices arrive in the order the format stores them, not necessarily ascending.
            int index = input.decodeElementIndex(descriptor);
            int bit;
            switch (index) {
                // -1 is the decoder's end-of-structure signal; setting reading to false and
                // continuing leaves the loop.
                case -1:
                    reading = false;
                    continue;
                case 0:
                    usernameDisplay = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                case 1:
                    usernameHash = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    continue;
                case 2:
                    // The value held so far is passed in as the previous value, so an index that
                    // appears twice is decoded again and the later result replaces the local.
                    identityKeyPair = (ByteArrayHolder) input.decodeSerializableElement(descriptor, 2, BytesSerializer.INSTANCE, identityKeyPair);
                    seen |= 4;
                    continue;
                case 3:
                    registrationId = input.decodeIntElement(descriptor, 3);
                    seen |= 8;
                    continue;
                case 4:
                    authPrivateKey = (ByteArrayHolder) input.decodeSerializableElement(descriptor, 4, BytesSerializer.INSTANCE, authPrivateKey);
                    seen |= 16;
                    continue;
                case 5:
                    // Sessions use the lazily built serializer from slot 5, unlike the three
                    // prekey maps that follow, which share FlatByteMapSerializer.
                    sessions = (Map) input.decodeSerializableElement(descriptor, 5, (KSerializer) serializers[5].getValue(), sessions);
                    seen |= 32;
                    continue;
                case 6:
                    preKeys = (Map) input.decodeSerializableElement(descriptor, 6, FlatByteMapSerializer.INSTANCE, preKeys);
                    seen |= 64;
                    continue;
                case 7:
                    signedPreKeys = (Map) input.decodeSerializableElement(descriptor, 7, FlatByteMapSerializer.INSTANCE, signedPreKeys);
                    seen |= 128;
                    continue;
                case 8:
                    kyberPreKeys = (Map) input.decodeSerializableElement(descriptor, 8, FlatByteMapSerializer.INSTANCE, kyberPreKeys);
                    seen |= 256;
                    continue;
                case 9:
                    knownIdentities = (Map) input.decodeSerializableElement(descriptor, 9, (KSerializer) serializers[9].getValue(), knownIdentities);
                    seen |= 512;
                    continue;
                case 10:
                    nextPreKeyId = input.decodeIntElement(descriptor, 10);
                    seen |= 1024;
                    continue;
                case 11:
                    contacts = (List) input.decodeSerializableElement(descriptor, 11, (KSerializer) serializers[11].getValue(), contacts);
                    seen |= 2048;
                    continue;
                case 12:
                    messages = (Map) input.decodeSerializableElement(descriptor, 12, (KSerializer) serializers[12].getValue(), messages);
                    seen |= 4096;
                    continue;
                case 13:
                    accessTokens = (List) input.decodeSerializableElement(descriptor, 13, (KSerializer) serializers[13].getValue(), accessTokens);
                    seen |= 8192;
                    continue;
                case 14:
                    settings = (Settings) input.decodeSerializableElement(descriptor, 14, SettingsSerializer.INSTANCE, settings);
                    seen |= 16384;
                    continue;
                case 15:
                    // From here on null is a legal decoded value and the bit is still set, so an
                    // element present as null and one that is absent both leave the local null but
                    // differ in seen; these cases break so that the line after the switch sets the
                    // bit.
                    receiptOutbox = (ReceiptOutbox) input.decodeNullableSerializableElement(descriptor, 15, ReceiptOutboxSerializer.INSTANCE, receiptOutbox);
                    bit = 32768;
                    break;
                case 16:
                    notes = (List) input.decodeNullableSerializableElement(descriptor, 16, (KSerializer) serializers[16].getValue(), notes);
                    bit = 65536;
                    break;
                case 17:
                    blockedHashes = (List) input.decodeNullableSerializableElement(descriptor, 17, (KSerializer) serializers[17].getValue(), blockedHashes);
                    bit = 131072;
                    break;
                case 18:
                    drafts = (Map) input.decodeNullableSerializableElement(descriptor, 18, (KSerializer) serializers[18].getValue(), drafts);
                    bit = 262144;
                    break;
                case 19:
                    groups = (List) input.decodeNullableSerializableElement(descriptor, 19, (KSerializer) serializers[19].getValue(), groups);
                    bit = 524288;
                    break;
                case 20:
                    allocatedSlots = (List) input.decodeNullableSerializableElement(descriptor, 20, (KSerializer) serializers[20].getValue(), allocatedSlots);
                    bit = 1048576;
                    break;
                case 21:
                    knownSlots = (List) input.decodeNullableSerializableElement(descriptor, 21, (KSerializer) serializers[21].getValue(), knownSlots);
                    bit = 2097152;
                    break;
                // Any index outside 0 to 21 goes to throwUnknownIndex; if that call returns, the
                // method returns null without calling endStructure.
                default:
                    Logger2.throwUnknownIndex(index);
                    return null;
            }
            // Reached only from cases 15 to 21, each of which chose its bit inside the switch.
            seen |= bit;
        }

        // Called only after the end signal, closing the structure opened above.
        input.endStructure(descriptor);
        // seen comes first and the values follow in element order 0 to 21; several arguments share
        // the raw Map or List type, so swapping two of them would still compile.
        return new Blob(seen, usernameDisplay, usernameHash, identityKeyPair, registrationId, authPrivateKey, sessions, preKeys, signedPreKeys, kyberPreKeys, knownIdentities, nextPreKeyId, contacts, messages, accessTokens, settings, receiptOutbox, notes, blockedHashes, drafts, groups, allocatedSlots, knownSlots);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the same descriptor instance, built in the static block, on every call.
        return descriptor;
    }

    /**
     * Reads every field into a local first, then writes the elements in ascending index order 0 to
     * 21 inside one structure.
     */
    public final void serialize(Encoder encoder, Blob value) {
        List knownSlots = value.knownSlots;
        List allocatedSlots = value.allocatedSlots;
        List groups = value.groups;
        Map drafts = value.drafts;
        List blockedHashes = value.blockedHashes;
        List notes = value.notes;
        ReceiptOutbox receiptOutbox = value.receiptOutbox;
        Settings settings = value.settings;
        List accessTokens = value.accessTokens;
        Map messages = value.messages;
        List contacts = value.contacts;
        int nextPreKeyId = value.nextPreKeyId;
        Map knownIdentities = value.knownIdentities;
        Map kyberPreKeys = value.kyberPreKeys;
        Map signedPreKeys = value.signedPreKeys;
        Map preKeys = value.preKeys;
        Map sessions = value.sessions;
        ByteArrayHolder authPrivateKey = value.authPrivateKey;
        int registrationId = value.registrationId;
        ByteArrayHolder identityKeyPair = value.identityKeyPair;
        String usernameHash = value.usernameHash;
        String usernameDisplay = value.usernameDisplay;
        SerialDescriptor descriptor = BlobSerializer.descriptor;
        // Every element write goes through this encoder, which endStructure closes at the end.
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Defaults that cause a skip are: "" for strings, ByteArrayHolder.EMPTY for keys, 0 for registrationId and
        // 1 for nextPreKeyId. Maps and lists use the empty map and the empty list, and indices 15 to 21 use null.
        // Changing any of these changes which values are omitted.
        Lazy[] serializers = Blob.lazySerializers;
        // A field is written when output.shouldEncodeElementDefault(descriptor, 0) asks for it or when it differs from its default
        if (output.shouldEncodeElementDefault(descriptor, 0) || !ObjectsUtil.areEqual(usernameDisplay, "")) {
            // Example: a usernameDisplay of "" is skipped unless the format asks for defaults,
            // while any other string, such as "a", is written.
            output.encodeStringElement(descriptor, 0, usernameDisplay);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || !ObjectsUtil.areEqual(usernameHash, "")) {
            output.encodeStringElement(descriptor, 1, usernameHash);
        }
        // Same rule as the string fields, written as nested ifs: the else branch writes the key
        // whenever defaults are requested.
        if (!output.shouldEncodeElementDefault(descriptor, 2)) {
            if (!ObjectsUtil.areEqual(identityKeyPair, ByteArrayHolder.EMPTY)) {
                output.encodeSerializableElement(descriptor, 2, BytesSerializer.INSTANCE, identityKeyPair);
            }
        } else {
            output.encodeSerializableElement(descriptor, 2, BytesSerializer.INSTANCE, identityKeyPair);
        }
        // A registrationId of 0 is omitted, so a reader finds element 3 absent and leaves its bit
        // clear.
        if (output.shouldEncodeElementDefault(descriptor, 3) || registrationId != 0) {
            output.encodeIntElement(descriptor, 3, registrationId);
        }
        if (!output.shouldEncodeElementDefault(descriptor, 4)) {
            if (!ObjectsUtil.areEqual(authPrivateKey, ByteArrayHolder.EMPTY)) {
                output.encodeSerializableElement(descriptor, 4, BytesSerializer.INSTANCE, authPrivateKey);
            }
        } else {
            output.encodeSerializableElement(descriptor, 4, BytesSerializer.INSTANCE, authPrivateKey);
        }
        // writeAll covers only sessions. Later fields ask shouldEncodeElementDefault again.
        boolean writeAll = output.shouldEncodeElementDefault(descriptor, 5);
        // This one empty map is the comparison default for every map element below: indices 5 to 9
        // and 12.
        Map emptyMap = MapsKt.emptyMap();
        if (writeAll || !ObjectsUtil.areEqual(sessions, emptyMap)) {
            output.encodeSerializableElement(descriptor, 5, (KSerializer) serializers[5].getValue(), sessions);
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || !ObjectsUtil.areEqual(preKeys, emptyMap)) {
            // preKeys, signedPreKeys and kyberPreKeys share FlatByteMapSerializer both here and in
            // deserialize.
            output.encodeSerializableElement(descriptor, 6, FlatByteMapSerializer.INSTANCE, preKeys);
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || !ObjectsUtil.areEqual(signedPreKeys, emptyMap)) {
            output.encodeSerializableElement(descriptor, 7, FlatByteMapSerializer.INSTANCE, signedPreKeys);
        }
        if (output.shouldEncodeElementDefault(descriptor, 8) || !ObjectsUtil.areEqual(kyberPreKeys, emptyMap)) {
            output.encodeSerializableElement(descriptor, 8, FlatByteMapSerializer.INSTANCE, kyberPreKeys);
        }
        if (output.shouldEncodeElementDefault(descriptor, 9) || !ObjectsUtil.areEqual(knownIdentities, emptyMap)) {
            output.encodeSerializableElement(descriptor, 9, (KSerializer) serializers[9].getValue(), knownIdentities);
        }
        // Example: a nextPreKeyId of 1 is omitted, while 0 or 2 is written.
        if (output.shouldEncodeElementDefault(descriptor, 10) || nextPreKeyId != 1) {
            output.encodeIntElement(descriptor, 10, nextPreKeyId);
        }
        // Like writeAll, this flag governs only element 11; accessTokens asks the encoder again at
        // index 13.
        boolean writeAllLists = output.shouldEncodeElementDefault(descriptor, 11);
        // The empty list is the default for contacts and accessTokens, the two list elements that
        // are not nullable.
        List emptyList = CollectionsKt.emptyList();
        if (writeAllLists || !ObjectsUtil.areEqual(contacts, emptyList)) {
            output.encodeSerializableElement(descriptor, 11, (KSerializer) serializers[11].getValue(), contacts);
        }
        if (output.shouldEncodeElementDefault(descriptor, 12) || !ObjectsUtil.areEqual(messages, emptyMap)) {
            output.encodeSerializableElement(descriptor, 12, (KSerializer) serializers[12].getValue(), messages);
        }
        if (output.shouldEncodeElementDefault(descriptor, 13) || !ObjectsUtil.areEqual(accessTokens, emptyList)) {
            output.encodeSerializableElement(descriptor, 13, (KSerializer) serializers[13].getValue(), accessTokens);
        }
        // A new Settings is built on every call only to serve as the comparison default.
        if (output.shouldEncodeElementDefault(descriptor, 14) || !ObjectsUtil.areEqual(settings, new Settings(262143, null, null))) {
            output.encodeSerializableElement(descriptor, 14, SettingsSerializer.INSTANCE, settings);
        }
        // For indices 15 to 21 only null counts as the default, so an empty but non-null list or
        // map is still written.
        if (output.shouldEncodeElementDefault(descriptor, 15) || receiptOutbox != null) {
            output.encodeNullableSerializableElement(descriptor, 15, ReceiptOutboxSerializer.INSTANCE, receiptOutbox);
        }
        if (output.shouldEncodeElementDefault(descriptor, 16) || notes != null) {
            output.encodeNullableSerializableElement(descriptor, 16, (KSerializer) serializers[16].getValue(), notes);
        }
        if (output.shouldEncodeElementDefault(descriptor, 17) || blockedHashes != null) {
            output.encodeNullableSerializableElement(descriptor, 17, (KSerializer) serializers[17].getValue(), blockedHashes);
        }
        if (output.shouldEncodeElementDefault(descriptor, 18) || drafts != null) {
            output.encodeNullableSerializableElement(descriptor, 18, (KSerializer) serializers[18].getValue(), drafts);
        }
        if (output.shouldEncodeElementDefault(descriptor, 19) || groups != null) {
            output.encodeNullableSerializableElement(descriptor, 19, (KSerializer) serializers[19].getValue(), groups);
        }
        if (output.shouldEncodeElementDefault(descriptor, 20) || allocatedSlots != null) {
            output.encodeNullableSerializableElement(descriptor, 20, (KSerializer) serializers[20].getValue(), allocatedSlots);
        }
        if (output.shouldEncodeElementDefault(descriptor, 21) || knownSlots != null) {
            output.encodeNullableSerializableElement(descriptor, 21, (KSerializer) serializers[21].getValue(), knownSlots);
        }
        // Closes the structure after element 21; nothing is written after it.
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // Blob has no type parameters, so there are no parameter serializers to supply.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // The instance must exist before the descriptor, which takes it as its owning serializer.
        BlobSerializer instance = new BlobSerializer();
        INSTANCE = instance;
        // 22 is the element count and matches indices 0 to 21 used throughout.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dranenor.store.model.Blob", instance, 22);
        // The true flag marks each element optional so that input may omit it, and the order of
        // these calls fixes each element's index.
        serialDescriptor.addElement("usernameDisplay", true);
        serialDescriptor.addElement("usernameHash", true);
        serialDescriptor.addElement("identityKeyPair", true);
        serialDescriptor.addElement("registrationId", true);
        serialDescriptor.addElement("authPrivateKey", true);
        serialDescriptor.addElement("sessions", true);
        serialDescriptor.addElement("preKeys", true);
        serialDescriptor.addElement("signedPreKeys", true);
        serialDescriptor.addElement("kyberPreKeys", true);
        serialDescriptor.addElement("knownIdentities", true);
        serialDescriptor.addElement("nextPreKeyId", true);
        serialDescriptor.addElement("contacts", true);
        serialDescriptor.addElement("messages", true);
        serialDescriptor.addElement("accessTokens", true);
        serialDescriptor.addElement("settings", true);
        serialDescriptor.addElement("receiptOutbox", true);
        serialDescriptor.addElement("notes", true);
        serialDescriptor.addElement("blockedHashes", true);
        serialDescriptor.addElement("drafts", true);
        serialDescriptor.addElement("groups", true);
        serialDescriptor.addElement("allocatedSlots", true);
        serialDescriptor.addElement("knownSlots", true);
        // Published only after all 22 elements have been added.
        descriptor = serialDescriptor;
    }
}
