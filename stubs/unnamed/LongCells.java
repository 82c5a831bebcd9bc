// Compose runtime stand-in under the chat screen's (ChatRenderer.kt) name: mutableLongStateOf.
package unnamed;

public final class LongCells {
    private LongCells() {
    }

    public static LongCell create(long value) {
        return new LongCell(value);
    }
}
