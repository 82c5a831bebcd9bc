// Stands in for the renamed GMS parcel helper constants.
package unnamed;

public final class ParcelSupport {
    public static final int VERSION = 0;

    private ParcelSupport() {
    }
}
