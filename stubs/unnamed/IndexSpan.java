// Stands in for the renamed Kotlin IntProgression: first and last index (inclusive) and a step.
package unnamed;

public class IndexSpan {
    public final int start;
    public final int end;
    public final int step;

    public IndexSpan(int start, int end, int step) {
        this.start = start;
        this.end = end;
        this.step = step;
    }
}
