// Stands in for the renamed Kotlin MatchGroup: a group's text and where it lies.
package unnamed;

public final class CapturedGroup {
    public final String value;
    public final IndexRange range;

    public CapturedGroup(String value, IndexRange range) {
        this.value = value;
        this.range = range;
    }
}
