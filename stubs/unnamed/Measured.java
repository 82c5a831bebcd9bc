// Compose text stand-in: a laid-out text (TextLayoutResult): its lines, and the extent of a line or
// a character.
package unnamed;

public final class Measured {
    public final MeasuredLines lines;
    public final float[] lineLefts;
    public final float[] lineRights;
    /** Each character's box, left to right, as laid out. */
    public final Metric[] charBoxes;

    public Measured(MeasuredLines lines, float[] lineLefts, float[] lineRights, Metric[] charBoxes) {
        this.lines = lines;
        this.lineLefts = lineLefts;
        this.lineRights = lineRights;
        this.charBoxes = charBoxes;
    }

    /** The left edge of a line. */
    public float lineLeft(int line) {
        return lineLefts[line];
    }

    /** The right edge of a line. */
    public float lineRight(int line) {
        return lineRights[line];
    }

    /** The box of the character at offset. */
    public Metric metricAt(int offset) {
        return charBoxes[offset];
    }
}
