/*
 * Iterates over the lines of a CharSequence, splitting at \n, \r or the pair \r\n and leaving the
 * breaks out of each line. hasNext scans ahead once and caches the result in state, endIndex and
 * nextCharIndex; next consumes that result and moves startIndex past the break. For "a\n" it
 * yields "a" and then "", and an empty sequence yields one empty line.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class LineIterator implements Iterator, KMappedMarker {
    public final CharSequence sequence;
    /**
     * 0 means not yet scanned, 1 means a line is ready, and 2 means the end was reached.
     */
    public byte state = 0;
    public int startIndex = 0;
    public int endIndex = 0;
    // Length of the line break after the current line, or -1 once the last line was found.
    public int nextCharIndex = 0;

    public LineIterator(CharSequence charSequence) {
        this.sequence = charSequence;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        byte b = this.state;
        if (b != 0) {
            return b == 1;
        }
        // Assumes a \r\n pair; the check below narrows it to 1 for a lone \n or \r.
        int delimiterLength = 2;
        if (this.nextCharIndex < 0) {
            this.state = (byte) 2;
            return false;
        }
        CharSequence charSequence = this.sequence;
        int end = charSequence.length();
        int i = this.startIndex;
        int length = charSequence.length();
        while (true) {
            if (i >= length) {
                // No break is left, so this last line runs to the end, and -1 makes the next
                // hasNext stop.
                delimiterLength = -1;
                break;
            }
            char cCharAt = charSequence.charAt(i);
            if (cCharAt != '\n' && cCharAt != '\r') {
                i++;
                continue;
            }
            if (cCharAt != '\r' || i + 1 >= charSequence.length() || charSequence.charAt(i + 1) != '\n') {
                delimiterLength = 1;
            }
            end = i;
            break;
        }
        this.state = (byte) 1;
        this.nextCharIndex = delimiterLength;
        this.endIndex = end;
        return true;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            this.state = (byte) 0;
            int end = this.endIndex;
            int start = this.startIndex;
            // Skips the break: after "a" in "a\r\nb", 1 + 2 = 3 is where "b" starts.
            this.startIndex = this.nextCharIndex + end;
            return this.sequence.subSequence(start, end).toString();
        }
        Unreachable.fail();
        return null;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
