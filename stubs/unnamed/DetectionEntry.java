// Stands in for ML Kit's Barcode: one code found in a frame.
package unnamed;

public final class DetectionEntry {
    public final BarcodeValue result;

    public DetectionEntry(BarcodeValue result) {
        this.result = result;
    }
}
