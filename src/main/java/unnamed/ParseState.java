package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * What the MP4/HEIF parse collects: the metadata entries found, byte ranges to zero and byte
 * patches (offset, bytes) to apply to the copy, and the largest buffer read.
 */
public final class ParseState {
    public final List results = new ArrayList();
    public final List zeroRanges = new ArrayList();
    public final List patches = new ArrayList();
    public int maxBufferSize = 65536;

    /**
     * Neutralises a metadata box in place: its type becomes "free" and its contents are zeroed,
     * so every other box keeps its offset.
     */
    public void record(int headerSize, long pos, long boxSize) {
        patches.add(new Pair(Long.valueOf(pos + 4), "free".getBytes(StandardCharsets.US_ASCII)));
        if (boxSize > headerSize) {
            zeroRanges.add(new OffsetRange(pos + headerSize, pos + boxSize - 1));
        }
    }
}
