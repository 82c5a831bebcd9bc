// Stand-in for androidx.emoji2's callback that finds the end of the emoji sequence covering an offset;
// end stays -1 while none is found.
package unnamed;

public final class SpanEndFinder {
    public final int offset;
    public int end = -1;

    public SpanEndFinder(int offset) {
        this.offset = offset;
    }

    /** An emoji sequence from start to end was found: it counts when it covers the offset. */
    public boolean handleEmoji(int start, int endExclusive) {
        if (start <= offset && offset < endExclusive) {
            end = endExclusive;
            return false;
        }
        return endExclusive <= offset;
    }
}
