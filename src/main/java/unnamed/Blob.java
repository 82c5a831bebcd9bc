/*
 * Holds one complete state snapshot as an immutable value. It covers two name strings, two key
 * byte holders, a registration id, session and pre-key maps, contacts, messages, access tokens,
 * settings and seven optional trailing collections. There are three ways to build one: the
 * all-field constructor, the settings-only constructor and the mask constructor, which fills a
 * default for each property whose bit is clear. copy builds a new Blob that takes each field
 * either from an existing Blob or from its arguments, again chosen by mask bits. equals, hashCode
 * and toString all walk the 22 fields in declaration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

public final class Blob {
    /**
     * Shared companion instance; it carries no per-Blob state.
     */
    public static final SerializerProvider2 Companion = new SerializerProvider2();
    /**
     * Holds 22 entries, one per property, in the same order as the constructor parameters. For
     * example, index 5 lines up with sessions and index 14 with settings.
     */
    public static final Lazy[] lazySerializers;

    /**
     * The fields from here through settings are never null when built by the settings or mask
     * constructors. hashCode dereferences them without null checks, so a caller of the all-field
     * constructor must not pass null for any of them.
     */
    public final String usernameDisplay;
    public final String usernameHash;
    /**
     * hashCode hashes the contents of its bytes array rather than the holder, while equals defers
     * to the holder's own equals.
     */
    public final ByteArrayHolder identityKeyPair;
    public final int registrationId;
    public final ByteArrayHolder authPrivateKey;
    public final Map sessions;
    public final Map preKeys;
    public final Map signedPreKeys;
    public final Map kyberPreKeys;
    public final Map knownIdentities;
    /**
     * Defaults to 1 rather than 0 in both the settings and mask constructors.
     */
    public final int nextPreKeyId;
    public final List contacts;
    public final Map messages;
    public final List accessTokens;
    public final Settings settings;
    /**
     * From here to knownSlots, the fields default to null rather than to an empty collection, so
     * readers must handle null. equals and hashCode already do.
     */
    public final ReceiptOutbox receiptOutbox;
    public final List notes;
    public final List blockedHashes;
    public final Map drafts;
    public final List groups;
    public final List allocatedSlots;
    public final List knownSlots;

    static {
        // one entry per property, null where no serializer is needed
        SerializerFactory factory = new SerializerFactory((byte) 20);
        // With PUBLICATION, several threads may each run a factory on first access, but only the
        // first value stored is kept and returned to every caller.
        LazyThreadSafetyMode mode = LazyMode.PUBLICATION;
        // The array is positional: index i belongs to the i-th property. Inserting or reordering
        // an entry would pair a serializer with the wrong field. Each Lazy builds its serializer
        // only when first read.
        lazySerializers = new Lazy[]{null, null, null, null, null, LazyUtils.lazy(mode, factory), null, null, null,
                LazyUtils.lazy(mode, new SerializerFactory((byte) 23)), null,
                LazyUtils.lazy(mode, new SerializerFactory((byte) 24)), LazyUtils.lazy(mode, new SerializerFactory((byte) 25)),
                LazyUtils.lazy(mode, new SerializerFactory((byte) 26)), null, null,
                LazyUtils.lazy(mode, new SerializerFactory((byte) 27)), LazyUtils.lazy(mode, new SerializerFactory((byte) 28)),
                LazyUtils.lazy(mode, new SerializerFactory((byte) 29)), LazyUtils.lazy(mode, new BlobSerializerFactory((byte) 0)),
                LazyUtils.lazy(mode, new SerializerFactory((byte) 21)), LazyUtils.lazy(mode, new SerializerFactory((byte) 22))};
    }

    /**
     * Stores every argument as given, with no copying and no null checks. copy builds its result
     * through this constructor.
     */
    public Blob(String usernameDisplay, String usernameHash, ByteArrayHolder identityKeyPair, int registrationId, ByteArrayHolder authPrivateKey, Map sessions, Map preKeys, Map signedPreKeys, Map kyberPreKeys, Map knownIdentities, int nextPreKeyId, List contacts, Map messages, List accessTokens, Settings settings, ReceiptOutbox receiptOutbox, List notes, List blockedHashes, Map drafts, List groups, List allocatedSlots, List knownSlots) {
        this.usernameDisplay = usernameDisplay;
        this.usernameHash = usernameHash;
        this.identityKeyPair = identityKeyPair;
        this.registrationId = registrationId;
        this.authPrivateKey = authPrivateKey;
        this.sessions = sessions;
        this.preKeys = preKeys;
        this.signedPreKeys = signedPreKeys;
        this.kyberPreKeys = kyberPreKeys;
        this.knownIdentities = knownIdentities;
        this.nextPreKeyId = nextPreKeyId;
        this.contacts = contacts;
        this.messages = messages;
        this.accessTokens = accessTokens;
        this.settings = settings;
        this.receiptOutbox = receiptOutbox;
        this.notes = notes;
        this.blockedHashes = blockedHashes;
        this.drafts = drafts;
        this.groups = groups;
        this.allocatedSlots = allocatedSlots;
        this.knownSlots = knownSlots;
    }

    /**
     * Only bit 16384 of mask is read, and all other bits are ignored. The defaults match the mask
     * constructor's: "" for both names, ByteArrayHolder.EMPTY for both key holders, 0 for
     * registrationId, 1 for nextPreKeyId, empty maps and lists, and null for the seven trailing
     * fields.
     */
    public Blob(Settings settings, int mask) {
        // Every field gets its default except settings. The given settings is used only when bit
        // 16384 is clear; when set, it is replaced by new Settings().
        this("", "", ByteArrayHolder.EMPTY, 0, ByteArrayHolder.EMPTY, MapsKt.emptyMap(), MapsKt.emptyMap(), MapsKt.emptyMap(), MapsKt.emptyMap(), MapsKt.emptyMap(), 1, EmptyList.INSTANCE, MapsKt.emptyMap(), EmptyList.INSTANCE, (mask & 16384) != 0 ? new Settings(262143, null, null) : settings, (ReceiptOutbox) null, (List) null, (List) null, (Map) null, (List) null, (List) null, (List) null);
    }

    // a clear bit in mask means the property was absent and gets its default
    public Blob(int mask, String usernameDisplay, String usernameHash, ByteArrayHolder identityKeyPair, int registrationId, ByteArrayHolder authPrivateKey, Map sessions, Map preKeys, Map signedPreKeys, Map kyberPreKeys, Map knownIdentities, int nextPreKeyId, List contacts, Map messages, List accessTokens, Settings settings, ReceiptOutbox receiptOutbox, List notes, List blockedHashes, Map drafts, List groups, List allocatedSlots, List knownSlots) {
        // Bit n, with value 1 << n, belongs to the n-th property in parameter order. Example: mask
        // 3 keeps usernameDisplay and usernameHash from the arguments, while registrationId
        // becomes 0, nextPreKeyId becomes 1, settings gets a new Settings and receiptOutbox is
        // null.
        if ((mask & 1) == 0) {
            this.usernameDisplay = "";
        } else {
            this.usernameDisplay = usernameDisplay;
        }
        if ((mask & 2) == 0) {
            this.usernameHash = "";
        } else {
            this.usernameHash = usernameHash;
        }
        if ((mask & 4) == 0) {
            this.identityKeyPair = ByteArrayHolder.EMPTY;
        } else {
            this.identityKeyPair = identityKeyPair;
        }
        if ((mask & 8) == 0) {
            this.registrationId = 0;
        } else {
            this.registrationId = registrationId;
        }
        if ((mask & 16) == 0) {
            this.authPrivateKey = ByteArrayHolder.EMPTY;
        } else {
            this.authPrivateKey = authPrivateKey;
        }
        if ((mask & 32) == 0) {
            // Absent maps default to MapsKt.emptyMap() and absent lists to EmptyList.INSTANCE, so
            // these fields are not left null.
            this.sessions = MapsKt.emptyMap();
        } else {
            this.sessions = sessions;
        }
        if ((mask & 64) == 0) {
            this.preKeys = MapsKt.emptyMap();
        } else {
            this.preKeys = preKeys;
        }
        if ((mask & 128) == 0) {
            this.signedPreKeys = MapsKt.emptyMap();
        } else {
            this.signedPreKeys = signedPreKeys;
        }
        if ((mask & 256) == 0) {
            this.kyberPreKeys = MapsKt.emptyMap();
        } else {
            this.kyberPreKeys = kyberPreKeys;
        }
        if ((mask & 512) == 0) {
            this.knownIdentities = MapsKt.emptyMap();
        } else {
            this.knownIdentities = knownIdentities;
        }
        // Unlike registrationId, this absent int falls back to 1.
        if ((mask & 1024) == 0) {
            this.nextPreKeyId = 1;
        } else {
            this.nextPreKeyId = nextPreKeyId;
        }
        if ((mask & 2048) == 0) {
            this.contacts = EmptyList.INSTANCE;
        } else {
            this.contacts = contacts;
        }
        if ((mask & 4096) == 0) {
            this.messages = MapsKt.emptyMap();
        } else {
            this.messages = messages;
        }
        if ((mask & 8192) == 0) {
            this.accessTokens = EmptyList.INSTANCE;
        } else {
            this.accessTokens = accessTokens;
        }
        // Each Blob built with this bit clear gets its own new Settings instance rather than a
        // shared one.
        if ((mask & 16384) == 0) {
            this.settings = new Settings(262143, null, null);
        } else {
            this.settings = settings;
        }
        // Bits 15 through 21 (32768 up to 2097152) cover the nullable properties; for each, a
        // clear bit leaves the field null.
        if ((mask & 32768) == 0) {
            this.receiptOutbox = null;
        } else {
            this.receiptOutbox = receiptOutbox;
        }
        if ((65536 & mask) == 0) {
            this.notes = null;
        } else {
            this.notes = notes;
        }
        if ((131072 & mask) == 0) {
            this.blockedHashes = null;
        } else {
            this.blockedHashes = blockedHashes;
        }
        if ((262144 & mask) == 0) {
            this.drafts = null;
        } else {
            this.drafts = drafts;
        }
        if ((524288 & mask) == 0) {
            this.groups = null;
        } else {
            this.groups = groups;
        }
        if ((1048576 & mask) == 0) {
            this.allocatedSlots = null;
        } else {
            this.allocatedSlots = allocatedSlots;
        }
        if ((mask & 2097152) == 0) {
            this.knownSlots = null;
        } else {
            this.knownSlots = knownSlots;
        }
    }

    /** The copy$default form that compiled callers use; the same as copy. */
    public static Blob copy$default(Blob blob, String usernameDisplay, String usernameHash, ByteArrayHolder identityKeyPair, int registrationId, ByteArrayHolder authPrivateKey, Map sessions, Map preKeys, Map signedPreKeys, Map kyberPreKeys, Map knownIdentities, int nextPreKeyId, List contacts, Map messages, ArrayList accessTokens, Settings settings, ReceiptOutbox receiptOutbox, List blockedHashes, Map drafts, List groups, List allocatedSlots, List knownSlots, int mask) {
        // Passes every argument straight through to copy, so both take the same mask and have the
        // same lack of a notes parameter.
        return copy(blob, usernameDisplay, usernameHash, identityKeyPair, registrationId, authPrivateKey, sessions, preKeys, signedPreKeys, kyberPreKeys, knownIdentities, nextPreKeyId, contacts, messages, accessTokens, settings, receiptOutbox, blockedHashes, drafts, groups, allocatedSlots, knownSlots, mask);
    }

    // a set bit in mask keeps the value from blob; notes always come from blob
    public static Blob copy(Blob blob, String usernameDisplay, String usernameHash, ByteArrayHolder identityKeyPair, int registrationId, ByteArrayHolder authPrivateKey, Map sessions, Map preKeys, Map signedPreKeys, Map kyberPreKeys, Map knownIdentities, int nextPreKeyId, List contacts, Map messages, ArrayList accessTokens, Settings settings, ReceiptOutbox receiptOutbox, List blockedHashes, Map drafts, List groups, List allocatedSlots, List knownSlots, int mask) {
        // The mask sense is the reverse of the mask constructor's: here a set bit takes the value
        // from blob, and a clear bit takes the argument. Example: mask 4194303, all 22 bits set,
        // reproduces every field of blob, while 4177919 (the same mask without 16384) replaces
        // only settings. Bit 65536 has no effect because notes is copied unconditionally.
        String newUsernameDisplay = (mask & 1) != 0 ? blob.usernameDisplay : usernameDisplay;
        String newUsernameHash = (mask & 2) != 0 ? blob.usernameHash : usernameHash;
        ByteArrayHolder newIdentityKeyPair = (mask & 4) != 0 ? blob.identityKeyPair : identityKeyPair;
        int newRegistrationId = (mask & 8) != 0 ? blob.registrationId : registrationId;
        ByteArrayHolder newAuthPrivateKey = (mask & 16) != 0 ? blob.authPrivateKey : authPrivateKey;
        Map newSessions = (mask & 32) != 0 ? blob.sessions : sessions;
        Map newPreKeys = (mask & 64) != 0 ? blob.preKeys : preKeys;
        Map newSignedPreKeys = (mask & 128) != 0 ? blob.signedPreKeys : signedPreKeys;
        Map newKyberPreKeys = (mask & 256) != 0 ? blob.kyberPreKeys : kyberPreKeys;
        Map newKnownIdentities = (mask & 512) != 0 ? blob.knownIdentities : knownIdentities;
        int newNextPreKeyId = (mask & 1024) != 0 ? blob.nextPreKeyId : nextPreKeyId;
        List newContacts = (mask & 2048) != 0 ? blob.contacts : contacts;
        Map newMessages = (mask & 4096) != 0 ? blob.messages : messages;
        List newAccessTokens = (mask & 8192) != 0 ? blob.accessTokens : accessTokens;
        Settings newSettings = (mask & 16384) != 0 ? blob.settings : settings;
        ReceiptOutbox newReceiptOutbox = (mask & 32768) != 0 ? blob.receiptOutbox : receiptOutbox;
        List notes = blob.notes;
        List newBlockedHashes = (mask & 131072) != 0 ? blob.blockedHashes : blockedHashes;
        Map newDrafts = (mask & 262144) != 0 ? blob.drafts : drafts;
        List newGroups = (mask & 524288) != 0 ? blob.groups : groups;
        List newAllocatedSlots = (mask & 1048576) != 0 ? blob.allocatedSlots : allocatedSlots;
        List newKnownSlots = (mask & 2097152) != 0 ? blob.knownSlots : knownSlots;
        // The result shares every reference with blob or with the arguments; no collection or byte
        // holder is duplicated.
        return new Blob(newUsernameDisplay, newUsernameHash, newIdentityKeyPair, newRegistrationId, newAuthPrivateKey, newSessions, newPreKeys, newSignedPreKeys, newKyberPreKeys, newKnownIdentities, newNextPreKeyId, newContacts, newMessages, newAccessTokens, newSettings, newReceiptOutbox, notes, newBlockedHashes, newDrafts, newGroups, newAllocatedSlots, newKnownSlots);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Blob)) {
            return false;
        }
        Blob blob = (Blob) obj;
        // The ints are compared with ==, and every other field with Intrinsics.areEqual, which
        // treats two nulls as equal and otherwise calls equals. This keeps the null-defaulted
        // trailing fields safe to compare. The first mismatch ends the check.
        if (!Intrinsics.areEqual(this.usernameDisplay, blob.usernameDisplay) || !Intrinsics.areEqual(this.usernameHash, blob.usernameHash) || !Intrinsics.areEqual(this.identityKeyPair, blob.identityKeyPair) || this.registrationId != blob.registrationId || !Intrinsics.areEqual(this.authPrivateKey, blob.authPrivateKey) || !Intrinsics.areEqual(this.sessions, blob.sessions) || !Intrinsics.areEqual(this.preKeys, blob.preKeys) || !Intrinsics.areEqual(this.signedPreKeys, blob.signedPreKeys) || !Intrinsics.areEqual(this.kyberPreKeys, blob.kyberPreKeys) || !Intrinsics.areEqual(this.knownIdentities, blob.knownIdentities) || this.nextPreKeyId != blob.nextPreKeyId || !Intrinsics.areEqual(this.contacts, blob.contacts) || !Intrinsics.areEqual(this.messages, blob.messages) || !Intrinsics.areEqual(this.accessTokens, blob.accessTokens) || !Intrinsics.areEqual(this.settings, blob.settings) || !Intrinsics.areEqual(this.receiptOutbox, blob.receiptOutbox) || !Intrinsics.areEqual(this.notes, blob.notes) || !Intrinsics.areEqual(this.blockedHashes, blob.blockedHashes) || !Intrinsics.areEqual(this.drafts, blob.drafts) || !Intrinsics.areEqual(this.groups, blob.groups) || !Intrinsics.areEqual(this.allocatedSlots, blob.allocatedSlots) || !Intrinsics.areEqual(this.knownSlots, blob.knownSlots)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 chain: each step adds one field's hash to the running
        // result and multiplies by 31, and the last field is added without a final multiply. The
        // helper calls receive the running result and 31 as arguments.
        int result = this.usernameDisplay.hashCode() * 31;
        result = MessageFormatter.hashString(this.usernameHash, result, 31);
        // Both key holders contribute Arrays.hashCode of their byte contents, so two holders with
        // equal bytes give equal hashes.
        result = (Arrays.hashCode(this.identityKeyPair.bytes) + result) * 31;
        result = Bits.hashInt(this.registrationId, result, 31);
        result = (Arrays.hashCode(this.authPrivateKey.bytes) + result) * 31;
        result = (this.sessions.hashCode() + result) * 31;
        result = (this.preKeys.hashCode() + result) * 31;
        result = (this.signedPreKeys.hashCode() + result) * 31;
        result = (this.kyberPreKeys.hashCode() + result) * 31;
        result = (this.knownIdentities.hashCode() + result) * 31;
        result = Bits.hashInt(this.nextPreKeyId, result, 31);
        result = (this.contacts.hashCode() + result) * 31;
        result = (this.messages.hashCode() + result) * 31;
        result = (this.accessTokens.hashCode() + result) * 31;
        result = (this.settings.hashCode() + result) * 31;
        // Each nullable field adds 0 when null, so a Blob from the settings constructor hashes
        // without throwing.
        result = (result + (this.receiptOutbox == null ? 0 : this.receiptOutbox.hashCode())) * 31;
        result = (result + (this.notes == null ? 0 : this.notes.hashCode())) * 31;
        result = (result + (this.blockedHashes == null ? 0 : this.blockedHashes.hashCode())) * 31;
        result = (result + (this.drafts == null ? 0 : this.drafts.hashCode())) * 31;
        result = (result + (this.groups == null ? 0 : this.groups.hashCode())) * 31;
        result = (result + (this.allocatedSlots == null ? 0 : this.allocatedSlots.hashCode())) * 31;
        return result + (this.knownSlots == null ? 0 : this.knownSlots.hashCode());
    }

    @Override
    public final String toString() {
        // Produces Blob(name=value, ...) for all 22 fields in declaration order.
        // StringBuilder.append prints null fields as "null", and the other objects through their
        // own toString.
        StringBuilder builder = MessageFormat.newBuilder("Blob(usernameDisplay=", this.usernameDisplay, ", usernameHash=", this.usernameHash, ", identityKeyPair=");
        builder.append(this.identityKeyPair);
        builder.append(", registrationId=");
        builder.append(this.registrationId);
        builder.append(", authPrivateKey=");
        builder.append(this.authPrivateKey);
        builder.append(", sessions=");
        builder.append(this.sessions);
        builder.append(", preKeys=");
        builder.append(this.preKeys);
        builder.append(", signedPreKeys=");
        builder.append(this.signedPreKeys);
        builder.append(", kyberPreKeys=");
        builder.append(this.kyberPreKeys);
        builder.append(", knownIdentities=");
        builder.append(this.knownIdentities);
        builder.append(", nextPreKeyId=");
        builder.append(this.nextPreKeyId);
        builder.append(", contacts=");
        builder.append(this.contacts);
        builder.append(", messages=");
        builder.append(this.messages);
        builder.append(", accessTokens=");
        builder.append(this.accessTokens);
        builder.append(", settings=");
        builder.append(this.settings);
        builder.append(", receiptOutbox=");
        builder.append(this.receiptOutbox);
        builder.append(", notes=");
        builder.append(this.notes);
        builder.append(", blockedHashes=");
        builder.append(this.blockedHashes);
        builder.append(", drafts=");
        builder.append(this.drafts);
        builder.append(", groups=");
        builder.append(this.groups);
        builder.append(", allocatedSlots=");
        builder.append(this.allocatedSlots);
        builder.append(", knownSlots=");
        builder.append(this.knownSlots);
        builder.append(")");
        return builder.toString();
    }
}
