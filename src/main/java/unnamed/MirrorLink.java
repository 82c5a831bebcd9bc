/*
 * Pairs an id and host with a byte payload as a value type. Equality and hash compare the payload
 * by content, while toString leaves it out.
 */
package unnamed;

import java.util.Arrays;

public final class MirrorLink {
    public final byte[] data;
    public final String host;
    public final String pairId;

    public MirrorLink(String pairId, String host, byte[] data) {
        this.pairId = pairId;
        // Keeps the caller's array itself, so later edits to it change equals and hashCode
        // results.
        this.data = data;
        this.host = host;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof MirrorLink)) {
            return false;
        }
        MirrorLink mirrorLink = (MirrorLink) obj;
        if (mirrorLink.pairId.equals(this.pairId) && mirrorLink.host.equals(this.host) && Arrays.equals(mirrorLink.data, this.data)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Content-based Arrays.hashCode matches the Arrays.equals test above.
        return Arrays.hashCode(this.data) + MessageFormatter.hashString(this.host, this.pairId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return MessageFormatter.concat("MirrorLink(pairId=", this.pairId, ", host=", this.host, ")");
    }
}
