package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Lazy;

/**
 * Serializer for Blob with 22 elements, indices 0 to 21. childSerializers, deserialize, serialize
 * and the static block must all use the same index order.
 */
public final class BlobSerializer implements io1 {

    public static final BlobSerializer INSTANCE;
    private static final st3 descriptor;

    @Override
    public void serialize(s91 encoder, Object value) {
        this.serialize(encoder, (Blob) value);
    }

    private BlobSerializer() {
    }

    @Override
    public final c62[] childSerializers() {
        Lazy[] serializers = Blob.serializers;
        // Array position is the element index. Indices 15 to 21 are wrapped in h06.d, matching the
        // fields that serialize writes only when non-null.
        return new c62[]{p34.a, p34.a, BytesSerializer.INSTANCE, k12.a, BytesSerializer.INSTANCE, (c62) serializers[5].getValue(), FlatByteMapSerializer.instance, FlatByteMapSerializer.instance, FlatByteMapSerializer.instance, (c62) serializers[9].getValue(), k12.a, (c62) serializers[11].getValue(), (c62) serializers[12].getValue(), (c62) serializers[13].getValue(), SettingsSerializer.INSTANCE, h06.d(ReceiptOutboxSerializer.INSTANCE), h06.d((c62) serializers[16].getValue()), h06.d((c62) serializers[17].getValue()), h06.d((c62) serializers[18].getValue()), h06.d((c62) serializers[19].getValue()), h06.d((c62) serializers[20].getValue()), h06.d((c62) serializers[21].getValue())};
    }

    @Override
    public final Blob deserialize(jw0 decoder) {
        st3 descriptor = BlobSerializer.descriptor;
        ym0 input = decoder.d(descriptor);
        Lazy[] serializers = Blob.serializers;
        Map messages = null;
        List contacts = null;
        Map knownIdentities = null;
        Map kyberPreKeys = null;
        List accessTokens = null;
        List knownSlots = null;
        // Bit n is set when element n is decoded. The whole mask goes to Blob, so absent elements
        // can be told from decoded ones.
        int seen = 0;
        Settings settings = null;
        ReceiptOutbox receiptOutbox = null;
        List blockedHashes = null;
        List notes = null;
        Map drafts = null;
        List groups = null;
        List allocatedSlots = null;
        boolean reading = true;
        // These starting values are passed only when an element is absent, and its bit then stays
        // clear.
        int nextPreKeyId = 0;
        String usernameDisplay = null;
        String usernameHash = null;
        int registrationId = 0;
        j00 identityKeyPair = null;
        j00 authPrivateKey = null;
        Map sessions = null;
        Map preKeys = null;
        Map signedPreKeys = null;

        // Each decoded element sets its bit in seen
        while (reading) {
            // -1 ends the loop. Any other value is an element index.
            int index = input.l(descriptor);
            int bit;
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    usernameDisplay = input.r(descriptor, 0);
                    seen |= 1;
                    continue;
                case 1:
                    usernameHash = input.r(descriptor, 1);
                    seen |= 2;
                    continue;
                case 2:
                    // A repeated index replaces the variable. Its bit was already set.
                    identityKeyPair = (j00) input.x(descriptor, 2, BytesSerializer.INSTANCE, identityKeyPair);
                    seen |= 4;
                    continue;
                case 3:
                    registrationId = input.y(descriptor, 3);
                    seen |= 8;
                    continue;
                case 4:
                    authPrivateKey = (j00) input.x(descriptor, 4, BytesSerializer.INSTANCE, authPrivateKey);
                    seen |= 16;
                    continue;
                case 5:
                    sessions = (Map) input.x(descriptor, 5, (c62) serializers[5].getValue(), sessions);
                    seen |= 32;
                    continue;
                case 6:
                    preKeys = (Map) input.x(descriptor, 6, FlatByteMapSerializer.instance, preKeys);
                    seen |= 64;
                    continue;
                case 7:
                    signedPreKeys = (Map) input.x(descriptor, 7, FlatByteMapSerializer.instance, signedPreKeys);
                    seen |= 128;
                    continue;
                case 8:
                    kyberPreKeys = (Map) input.x(descriptor, 8, FlatByteMapSerializer.instance, kyberPreKeys);
                    seen |= 256;
                    continue;
                case 9:
                    knownIdentities = (Map) input.x(descriptor, 9, (c62) serializers[9].getValue(), knownIdentities);
                    seen |= 512;
                    continue;
                case 10:
                    nextPreKeyId = input.y(descriptor, 10);
                    seen |= 1024;
                    continue;
                case 11:
                    contacts = (List) input.x(descriptor, 11, (c62) serializers[11].getValue(), contacts);
                    seen |= 2048;
                    continue;
                case 12:
                    messages = (Map) input.x(descriptor, 12, (c62) serializers[12].getValue(), messages);
                    seen |= 4096;
                    continue;
                case 13:
                    accessTokens = (List) input.x(descriptor, 13, (c62) serializers[13].getValue(), accessTokens);
                    seen |= 8192;
                    continue;
                case 14:
                    settings = (Settings) input.x(descriptor, 14, SettingsSerializer.INSTANCE, settings);
                    seen |= 16384;
                    continue;
                case 15:
                    // Indices 15 to 21 are read with k rather than x, and their bit is set after
                    // the switch.
                    receiptOutbox = (ReceiptOutbox) input.k(descriptor, 15, ReceiptOutboxSerializer.INSTANCE, receiptOutbox);
                    // 1 << 15 = 32768.
                    bit = 32768;
                    break;
                case 16:
                    notes = (List) input.k(descriptor, 16, (c62) serializers[16].getValue(), notes);
                    bit = 65536;
                    break;
                case 17:
                    blockedHashes = (List) input.k(descriptor, 17, (c62) serializers[17].getValue(), blockedHashes);
                    bit = 131072;
                    break;
                case 18:
                    drafts = (Map) input.k(descriptor, 18, (c62) serializers[18].getValue(), drafts);
                    bit = 262144;
                    break;
                case 19:
                    groups = (List) input.k(descriptor, 19, (c62) serializers[19].getValue(), groups);
                    bit = 524288;
                    break;
                case 20:
                    allocatedSlots = (List) input.k(descriptor, 20, (c62) serializers[20].getValue(), allocatedSlots);
                    bit = 1048576;
                    break;
                case 21:
                    knownSlots = (List) input.k(descriptor, 21, (c62) serializers[21].getValue(), knownSlots);
                    // 1 << 21 = 2097152 is the highest bit, so seen fits in an int.
                    bit = 2097152;
                    break;
                default:
                    // An index outside 0 to 21 goes to unknownIndex. If that returns, deserialize
                    // returns null.
                    SerialErrors.unknownIndex(index);
                    return null;
            }
            seen |= bit;
        }

        // Ends the structure before Blob is built. If this throws, no Blob is created.
        input.b(descriptor);
        // Arguments follow element index order, with seen first.
        return new Blob(seen, usernameDisplay, usernameHash, identityKeyPair, registrationId, authPrivateKey, sessions, preKeys, signedPreKeys, kyberPreKeys, knownIdentities, nextPreKeyId, contacts, messages, accessTokens, settings, receiptOutbox, notes, blockedHashes, drafts, groups, allocatedSlots, knownSlots);
    }

    @Override
    public final st3 getDescriptor() {
        return descriptor;
    }

    public final void serialize(s91 encoder, Blob value) {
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
        j00 authPrivateKey = value.authPrivateKey;
        int registrationId = value.registrationId;
        j00 identityKeyPair = value.identityKeyPair;
        String usernameHash = value.usernameHash;
        String usernameDisplay = value.usernameDisplay;
        st3 descriptor = BlobSerializer.descriptor;
        zm0 output = encoder.d(descriptor);
        // Defaults that cause a skip are: "" for strings, j00.b for keys, 0 for registrationId and
        // 1 for nextPreKeyId. Maps and lists use j91.X and i91.X, and indices 15 to 21 use null.
        // Changing any of these changes which values are omitted.
        Lazy[] serializers = Blob.serializers;
        // A field is written when output.g(descriptor) asks for it or when it differs from its default
        if (output.g(descriptor) || !i22.a(usernameDisplay, "")) {
            output.q(descriptor, 0, usernameDisplay);
        }
        if (output.g(descriptor) || !i22.a(usernameHash, "")) {
            output.q(descriptor, 1, usernameHash);
        }
        if (!output.g(descriptor)) {
            if (!i22.a(identityKeyPair, j00.b)) {
                output.u(descriptor, 2, BytesSerializer.INSTANCE, identityKeyPair);
            }
        } else {
            output.u(descriptor, 2, BytesSerializer.INSTANCE, identityKeyPair);
        }
        if (output.g(descriptor) || registrationId != 0) {
            output.l(3, registrationId, descriptor);
        }
        if (!output.g(descriptor)) {
            if (!i22.a(authPrivateKey, j00.b)) {
                output.u(descriptor, 4, BytesSerializer.INSTANCE, authPrivateKey);
            }
        } else {
            output.u(descriptor, 4, BytesSerializer.INSTANCE, authPrivateKey);
        }
        // writeAll covers only sessions. Later fields call output.g again.
        boolean writeAll = output.g(descriptor);
        j91 emptyMap = j91.X;
        if (writeAll || !i22.a(sessions, emptyMap)) {
            output.u(descriptor, 5, (c62) serializers[5].getValue(), sessions);
        }
        if (output.g(descriptor) || !i22.a(preKeys, emptyMap)) {
            output.u(descriptor, 6, FlatByteMapSerializer.instance, preKeys);
        }
        if (output.g(descriptor) || !i22.a(signedPreKeys, emptyMap)) {
            output.u(descriptor, 7, FlatByteMapSerializer.instance, signedPreKeys);
        }
        if (output.g(descriptor) || !i22.a(kyberPreKeys, emptyMap)) {
            output.u(descriptor, 8, FlatByteMapSerializer.instance, kyberPreKeys);
        }
        if (output.g(descriptor) || !i22.a(knownIdentities, emptyMap)) {
            output.u(descriptor, 9, (c62) serializers[9].getValue(), knownIdentities);
        }
        // The default is 1, not 0, so a value of 0 is written.
        if (output.g(descriptor) || nextPreKeyId != 1) {
            output.l(10, nextPreKeyId, descriptor);
        }
        boolean writeAllLists = output.g(descriptor);
        i91 emptyList = i91.X;
        if (writeAllLists || !i22.a(contacts, emptyList)) {
            output.u(descriptor, 11, (c62) serializers[11].getValue(), contacts);
        }
        if (output.g(descriptor) || !i22.a(messages, emptyMap)) {
            output.u(descriptor, 12, (c62) serializers[12].getValue(), messages);
        }
        if (output.g(descriptor) || !i22.a(accessTokens, emptyList)) {
            output.u(descriptor, 13, (c62) serializers[13].getValue(), accessTokens);
        }
        // Settings equal to this instance are omitted. 262143 is 2^18 − 1, with bits 0 to 17 set.
        // The comparison value must stay in step with this constructor call.
        if (output.g(descriptor) || !i22.a(settings, new Settings(262143, null, null))) {
            output.u(descriptor, 14, SettingsSerializer.INSTANCE, settings);
        }
        // From index 15 on, only null counts as the default, and w is used instead of u.
        if (output.g(descriptor) || receiptOutbox != null) {
            output.w(descriptor, 15, ReceiptOutboxSerializer.INSTANCE, receiptOutbox);
        }
        if (output.g(descriptor) || notes != null) {
            output.w(descriptor, 16, (c62) serializers[16].getValue(), notes);
        }
        if (output.g(descriptor) || blockedHashes != null) {
            output.w(descriptor, 17, (c62) serializers[17].getValue(), blockedHashes);
        }
        if (output.g(descriptor) || drafts != null) {
            output.w(descriptor, 18, (c62) serializers[18].getValue(), drafts);
        }
        if (output.g(descriptor) || groups != null) {
            output.w(descriptor, 19, (c62) serializers[19].getValue(), groups);
        }
        if (output.g(descriptor) || allocatedSlots != null) {
            output.w(descriptor, 20, (c62) serializers[20].getValue(), allocatedSlots);
        }
        if (output.g(descriptor) || knownSlots != null) {
            output.w(descriptor, 21, (c62) serializers[21].getValue(), knownSlots);
        }
        // Closes the structure after all 22 elements.
        output.b(descriptor);
    }

    @Override
    public c62[] typeParametersSerializers() {
        return xj5.a;
    }

    static {
        // descriptor stays null until the end of this block, so getDescriptor returns null before
        // then.
        BlobSerializer instance = new BlobSerializer();
        INSTANCE = instance;
        // The count 22 must match the names registered below and the indices used above.
        l43 serialDescriptor = new l43("com.dranenor.store.model.Blob", instance, 22);
        // Registration order fixes each index, from 0 for usernameDisplay to 21 for knownSlots.
        // Reordering changes how stored data is read.
        serialDescriptor.k("usernameDisplay", true);
        serialDescriptor.k("usernameHash", true);
        serialDescriptor.k("identityKeyPair", true);
        serialDescriptor.k("registrationId", true);
        serialDescriptor.k("authPrivateKey", true);
        serialDescriptor.k("sessions", true);
        serialDescriptor.k("preKeys", true);
        serialDescriptor.k("signedPreKeys", true);
        serialDescriptor.k("kyberPreKeys", true);
        serialDescriptor.k("knownIdentities", true);
        serialDescriptor.k("nextPreKeyId", true);
        serialDescriptor.k("contacts", true);
        serialDescriptor.k("messages", true);
        serialDescriptor.k("accessTokens", true);
        serialDescriptor.k("settings", true);
        serialDescriptor.k("receiptOutbox", true);
        serialDescriptor.k("notes", true);
        serialDescriptor.k("blockedHashes", true);
        serialDescriptor.k("drafts", true);
        serialDescriptor.k("groups", true);
        serialDescriptor.k("allocatedSlots", true);
        serialDescriptor.k("knownSlots", true);
        descriptor = serialDescriptor;
    }
}
