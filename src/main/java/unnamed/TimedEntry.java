/*
 * Holds one stored chat message as an immutable value and ties it to its serializer. The static
 * block fills only slots 1, 2, 5 and 19 of LAZY_SERIALIZERS, each built on first use, and leaves
 * the other slots null. Values come in through the plain constructor, or through the decoding
 * constructor, which checks the six required elements and nulls any optional element whose mask
 * bit is clear; copy$default builds changed copies of an existing entry. The alias fields
 * messageId, senderName and burnDuration are set from id, sender and burnAfter in both
 * constructors, so they always match them.
 */
package unnamed;

import java.time.Instant;
import java.util.Map;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.EnumsKt;

/**
 * A stored chat message (com.dranenor.store.model.ChatMessage): id, direction, kind, text,
 * timestamp and status are always set; the rest are set for burning, voice, file and image
 * messages, messages from the web client, group messages and group receipts.
 */
public final class TimedEntry implements AttachmentSource {

    /** The element serializers ChatMessageSerializer builds lazily: direction, kind, status, receipts. */
    public static final Lazy[] LAZY_SERIALIZERS = new Lazy[20];

    static {
        // Slot 1 reuses the lazy serializer MessageDirection already holds instead of building
        // another.
        LAZY_SERIALIZERS[1] = MessageDirection.LAZY;
        // Each enum serializer is created only when its Lazy is first read, from the enum's
        // values() under the serial name given.
        LAZY_SERIALIZERS[2] = LazyKt.lazy(() -> EnumsKt.createSimpleEnumSerializer("com.dranenor.store.model.MessageKind", MessageKind.values()));
        LAZY_SERIALIZERS[5] = LazyKt.lazy(() -> EnumsKt.createSimpleEnumSerializer("com.dranenor.store.model.DeliveryStatus", DeliveryStatus.values()));
        // Slot 19 serves receipts: a map from String keys to String values, both using the
        // built-in String serializer.
        LAZY_SERIALIZERS[19] = LazyKt.lazy(() -> {
            KSerializer string = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
            return BuiltinSerializersKt.MapSerializer(string, string);
        });
    }

    public final String id;
    public final MessageDirection direction;
    public final MessageKind kind;
    public final String text;
    public final Instant timestamp;
    public final DeliveryStatus status;
    /**
     * The optional fields are null when the message carries none; the decoding constructor also
     * forces them to null when their mask bit is clear.
     */
    public final Double burnAfter;
    public final Instant burnStartedAt;
    public final ByteArrayHolder voiceData;
    public final Double voiceDuration;
    public final String attachmentId;
    public final String fileName;
    public final String fileMime;
    public final Integer fileBytes;
    public final Integer imageWidth;
    public final Integer imageHeight;
    public final boolean viaWeb;
    public final String group;
    public final String sender;
    public final Map receipts;

    /** id, sender and burnAfter under the names other callers read. */
    public final String messageId;
    public final String senderName;
    public final Double burnDuration;

    /** The chat screen's names for the file size, image size, burn time and voice length. */
    public Integer getFileSize() {
        return fileBytes;
    }

    public Integer getWidth() {
        return imageWidth;
    }

    public Integer getHeight() {
        return imageHeight;
    }

    /** The burn time in whole seconds (the chat screen's countdown counts in them). */
    public Long getBurnSeconds() {
        // Math.round on the unboxed double rounds half up to a long, so 2.5 gives 3 and 2.4 gives
        // 2; a null burnAfter gives null instead of failing on unboxing.
        return burnAfter == null ? null : Math.round(burnAfter);
    }

    /** The text under the chat screen's name (search matches it). */
    public String getBody() {
        return text;
    }

    /** Whether a voice note's audio is here to play (its play button is enabled by it). */
    public boolean getBusy() {
        // True when either inline bytes or an attachment id is present, so a voice note whose
        // bytes were moved out to an attachment file still counts.
        return voiceData != null || attachmentId != null;
    }

    public Double getDurationSeconds() {
        return voiceDuration;
    }

    public TimedEntry(String id, MessageDirection direction, MessageKind kind, String text, Instant timestamp, DeliveryStatus status, Double burnAfter, Instant burnStartedAt, ByteArrayHolder voiceData, Double voiceDuration, String attachmentId, String fileName, String fileMime, Integer fileBytes, Integer imageWidth, Integer imageHeight, boolean viaWeb, String group, String sender, Map receipts) {
        this.id = id;
        this.direction = direction;
        this.kind = kind;
        this.text = text;
        this.timestamp = timestamp;
        this.status = status;
        this.burnAfter = burnAfter;
        this.burnStartedAt = burnStartedAt;
        this.voiceData = voiceData;
        this.voiceDuration = voiceDuration;
        this.attachmentId = attachmentId;
        this.fileName = fileName;
        this.fileMime = fileMime;
        this.fileBytes = fileBytes;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.viaWeb = viaWeb;
        this.group = group;
        this.sender = sender;
        this.receipts = receipts;
        this.messageId = this.id;
        this.senderName = this.sender;
        this.burnDuration = this.burnAfter;
    }

    /** The decoding constructor: bit i of mask is set when element i was read; 0 to 5 are required. */
    public TimedEntry(int mask, String id, MessageDirection direction, MessageKind kind, String text, Instant timestamp, DeliveryStatus status, Double burnAfter, Instant burnStartedAt, ByteArrayHolder voiceData, Double voiceDuration, String attachmentId, String fileName, String fileMime, Integer fileBytes, Integer imageWidth, Integer imageHeight, boolean viaWeb, String group, String sender, Map receipts) {
        // 63 covers bits 0 to 5, the required id, direction, kind, text, timestamp and status. For
        // example mask 47 has bits 0, 1, 2, 3 and 5 but lacks bit 4, timestamp, so the mask, 63
        // and the serializer's descriptor go to FeatureUtils.throwMissingFeatures.
        if ((mask & 63) != 63) {
            FeatureUtils.throwMissingFeatures(mask, 63, ChatMessageSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.direction = direction;
        this.kind = kind;
        this.text = text;
        this.timestamp = timestamp;
        this.status = status;
        // Optional element i keeps its argument only when bit i (1 << i) is set: 64 is bit 6,
        // burnAfter, and the run goes on up to 524288, bit 19, receipts.
        this.burnAfter = (mask & 64) != 0 ? burnAfter : null;
        this.burnStartedAt = (mask & 128) != 0 ? burnStartedAt : null;
        this.voiceData = (mask & 256) != 0 ? voiceData : null;
        this.voiceDuration = (mask & 512) != 0 ? voiceDuration : null;
        this.attachmentId = (mask & 1024) != 0 ? attachmentId : null;
        this.fileName = (mask & 2048) != 0 ? fileName : null;
        this.fileMime = (mask & 4096) != 0 ? fileMime : null;
        this.fileBytes = (mask & 8192) != 0 ? fileBytes : null;
        this.imageWidth = (mask & 16384) != 0 ? imageWidth : null;
        this.imageHeight = (mask & 32768) != 0 ? imageHeight : null;
        // viaWeb is a primitive, so an absent element yields false rather than null.
        this.viaWeb = (mask & 65536) != 0 && viaWeb;
        this.group = (mask & 131072) != 0 ? group : null;
        this.sender = (mask & 262144) != 0 ? sender : null;
        this.receipts = (mask & 524288) != 0 ? receipts : null;
        // The aliases are read from the fields after masking, so burnDuration is null whenever bit
        // 6 was clear, even if a burnAfter argument was passed.
        this.messageId = this.id;
        this.senderName = this.sender;
        this.burnDuration = this.burnAfter;
    }

    /**
     * A copy with a new status, burnStartedAt, attachmentId, group, sender or receipts; a set bit
     * in mask (1 << the property's index in the serial form) keeps the entry's value instead.
     */
    public static TimedEntry copy$default(TimedEntry entry, DeliveryStatus status, Instant burnStartedAt, String attachmentId, String group, String sender, Map receipts, int mask) {
        // Properties not offered as parameters are always taken from entry. For the six that are,
        // the mask bits match their serial indices: 32 status, 128 burnStartedAt, 1024
        // attachmentId, 131072 group, 262144 sender, 524288 receipts. A clear bit takes the
        // parameter even when it is null; for example mask 916656 sets every bit but 32, so only
        // status changes. The copy goes through the plain constructor, so no required-element
        // check runs.
        return new TimedEntry(entry.id,
                entry.direction,
                entry.kind,
                entry.text,
                entry.timestamp,
                (mask & 32) != 0 ? entry.status : status,
                entry.burnAfter,
                (mask & 128) != 0 ? entry.burnStartedAt : burnStartedAt,
                entry.voiceData,
                entry.voiceDuration,
                (mask & 1024) != 0 ? entry.attachmentId : attachmentId,
                entry.fileName,
                entry.fileMime,
                entry.fileBytes,
                entry.imageWidth,
                entry.imageHeight,
                entry.viaWeb,
                (mask & 131072) != 0 ? entry.group : group,
                (mask & 262144) != 0 ? entry.sender : sender,
                (mask & 524288) != 0 ? entry.receipts : receipts);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimedEntry)) {
            return false;
        }
        TimedEntry o = (TimedEntry) obj;
        // Compares the twenty stored fields, viaWeb with ==; the alias fields are not compared
        // because they always equal id, sender and burnAfter.
        return Objects.equals(this.id, o.id)
                && Objects.equals(this.direction, o.direction)
                && Objects.equals(this.kind, o.kind)
                && Objects.equals(this.text, o.text)
                && Objects.equals(this.timestamp, o.timestamp)
                && Objects.equals(this.status, o.status)
                && Objects.equals(this.burnAfter, o.burnAfter)
                && Objects.equals(this.burnStartedAt, o.burnStartedAt)
                && Objects.equals(this.voiceData, o.voiceData)
                && Objects.equals(this.voiceDuration, o.voiceDuration)
                && Objects.equals(this.attachmentId, o.attachmentId)
                && Objects.equals(this.fileName, o.fileName)
                && Objects.equals(this.fileMime, o.fileMime)
                && Objects.equals(this.fileBytes, o.fileBytes)
                && Objects.equals(this.imageWidth, o.imageWidth)
                && Objects.equals(this.imageHeight, o.imageHeight)
                && this.viaWeb == o.viaWeb
                && Objects.equals(this.group, o.group)
                && Objects.equals(this.sender, o.sender)
                && Objects.equals(this.receipts, o.receipts);
    }

    @Override
    public int hashCode() {
        // Hashes the same twenty fields equals compares, so entries that are equal hash alike.
        return Objects.hash(id, direction, kind, text, timestamp, status, burnAfter, burnStartedAt, voiceData, voiceDuration, attachmentId, fileName, fileMime, fileBytes, imageWidth, imageHeight, viaWeb, group, sender, receipts);
    }

    @Override
    public String toString() {
        // Prints under the name ChatMessage rather than the class name, listing the twenty fields
        // in the order of their mask bits.
        return "ChatMessage(id=" + id + ", direction=" + direction + ", kind=" + kind + ", text=" + text + ", timestamp=" + timestamp + ", status=" + status + ", burnAfter=" + burnAfter + ", burnStartedAt=" + burnStartedAt + ", voiceData=" + voiceData + ", voiceDuration=" + voiceDuration + ", attachmentId=" + attachmentId + ", fileName=" + fileName + ", fileMime=" + fileMime + ", fileBytes=" + fileBytes + ", imageWidth=" + imageWidth + ", imageHeight=" + imageHeight + ", viaWeb=" + viaWeb + ", group=" + group + ", sender=" + sender + ", receipts=" + receipts + ")";
    }
}
