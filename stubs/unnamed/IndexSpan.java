// Stands in for the renamed Kotlin IntProgression: first and last index (inclusive) and a step.
package unnamed;

public class IndexSpan {
    public final int start;
    public final int end;
    public final int step;
    /** The last element (Kotlin IntProgression.last); end for a step of 1. */
    public final int last;

    public IndexSpan(int start, int end, int step) {
        this.start = start;
        this.end = end;
        this.step = step;
        this.last = end;
    }
}
