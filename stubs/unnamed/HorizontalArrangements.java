// Compose foundation stand-in: Arrangement.Start under the name the members sheet reads; it is Arrangements.START.
package unnamed;

public final class HorizontalArrangements {
    public static final HorizontalArrangement START = Arrangements.START;

    private HorizontalArrangements() {
    }
}
