package unnamed;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bouncycastle.util.BigIntegers;

/**
 * Helpers under one name: a uniform random BigInteger in a range (bcprov's BigIntegers), and the
 * vault snapshot that moves inline voice-note bytes out of the messages into attachment files.
 */
public final class TypeHelper {
    private TypeHelper() {
    }

    public static BigInteger randomInRange(BigInteger min, BigInteger max, SecureRandom random) {
        return BigIntegers.createRandomInRange(min, max, random);
    }

    /**
     * The state with every inline voice note given a fresh attachment id instead of its bytes, and
     * those bytes by id. Entries that already name an attachment are kept as they are.
     */
    public static VaultSnapshot snapshotOf(Blob state) {
        Map<String, byte[]> attachments = new LinkedHashMap<>();
        Map<Object, Object> messages = new LinkedHashMap<>();
        for (Map.Entry<?, ?> thread : ((Map<?, ?>) state.messages).entrySet()) {
            List<Object> entries = new ArrayList<>();
            for (Object item : (List<?>) thread.getValue()) {
                TimedEntry entry = (TimedEntry) item;
                if (entry.voiceData != null && entry.attachmentId == null) {
                    String id = UUID.randomUUID().toString();
                    attachments.put(id, entry.voiceData.bytes);
                    entry = new TimedEntry(entry.id, entry.direction, entry.kind, entry.text, entry.timestamp, entry.status, entry.burnAfter,
                        entry.burnStartedAt, null, entry.voiceDuration, id, entry.fileName, entry.fileMime, entry.fileBytes, entry.imageWidth,
                        entry.imageHeight, entry.viaWeb, entry.group, entry.sender, entry.receipts);
                }
                entries.add(entry);
            }
            messages.put(thread.getKey(), entries);
        }
        if (attachments.isEmpty()) {
            return new VaultSnapshot(state, attachments);
        }
        Blob moved = Blob.copy(state, null, null, null, 0, null, null, null, null, null, null, 0, null, messages, null, null, null, null, null, null,
            null, null, 4194303 & ~4096);
        return new VaultSnapshot(moved, attachments);
    }
}
