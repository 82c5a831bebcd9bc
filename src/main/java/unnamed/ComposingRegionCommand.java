/*
 * An edit command that replaces a buffer's composing region. apply drops any existing composition,
 * clamps start and end into the text length, and then sets the region with the smaller end first.
 * When both ends clamp to the same point, no new region is set, so the buffer is left with no
 * composition. equals, hashCode and toString cover only start and end.
 */
package unnamed;

/**
 * Sets the composing region of an editing buffer to the given range.
 */
public final class ComposingRegionCommand implements EditCommand {
    public final int start;
    public final int end;

    public ComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void apply(EditingBuffer buffer) {
        // A compositionStart of -1 marks that no composition is currently set.
        boolean hasComposition = buffer.compositionStart != -1;
        CharSequence text = buffer.text;
        if (hasComposition) {
            // drop the current composition before setting the new one
            buffer.compositionStart = -1;
            buffer.compositionEnd = -1;
        }
        // Example: with a text length of 5, start 8 and end 2 clamp to 5 and 2, so
        // setComposition(2, 5) is called. With start 3 and end 3, nothing is set.
        int clampedStart = RangeUtils.coerceIn(start, 0, text.length());
        int clampedEnd = RangeUtils.coerceIn(end, 0, text.length());
        if (clampedStart != clampedEnd) {
            if (clampedStart < clampedEnd) {
                buffer.setComposition(clampedStart, clampedEnd);
            } else {
                buffer.setComposition(clampedEnd, clampedStart);
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ComposingRegionCommand) {
                ComposingRegionCommand composingRegionCommand = (ComposingRegionCommand) obj;
                return start == composingRegionCommand.start && this.end == composingRegionCommand.end;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two ints with the usual 31 multiplier, matching the fields equals compares.
        return this.end + (start * 31);
    }

    @Override
    public final String toString() {
        return "SetComposingRegionCommand(start=" + this.start + ", end=" + this.end + ')';
    }
}
