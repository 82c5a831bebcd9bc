// Compose text stand-in: the lines of a laid-out text (MultiParagraph): where each line ends and its
// vertical extent.
package unnamed;

public final class MeasuredLines {
    public final int[] lineEnds;
    public final float[] lineTops;
    public final float[] lineBottoms;

    public MeasuredLines(int[] lineEnds, float[] lineTops, float[] lineBottoms) {
        this.lineEnds = lineEnds;
        this.lineTops = lineTops;
        this.lineBottoms = lineBottoms;
    }

    /** The line holding the vertical position of a packed (x, y) float position. */
    public int lineForOffset(long position) {
        return lineForY(Float.intBitsToFloat((int) (position & 0xffffffffL)));
    }

    /** The line at vertical position y: the first whose bottom is below it, else the last. */
    public int lineForY(float y) {
        for (int i = 0; i < lineBottoms.length; i++) {
            if (y < lineBottoms[i]) {
                return i;
            }
        }
        return Math.max(0, lineBottoms.length - 1);
    }

    /** The line holding the character at offset. */
    public int lineForChar(int offset) {
        for (int i = 0; i < lineEnds.length; i++) {
            if (offset < lineEnds[i]) {
                return i;
            }
        }
        return Math.max(0, lineEnds.length - 1);
    }
}
