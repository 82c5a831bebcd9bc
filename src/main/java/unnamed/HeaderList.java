package unnamed;

import java.util.List;

/**
 * What a scrubber reports: the largest buffer it used, the metadata entries it removed and whether
 * the clean copy was written.
 */
public final class HeaderList {
    public final int bufferSize;
    public final List entries;
    public final boolean written;

    public HeaderList(int bufferSize, List entries, boolean written) {
        this.bufferSize = bufferSize;
        this.entries = entries;
        this.written = written;
    }

    @Override
    public String toString() {
        return "HeaderList(bufferSize=" + bufferSize + ", entries=" + entries + ", written=" + written + ")";
    }
}
