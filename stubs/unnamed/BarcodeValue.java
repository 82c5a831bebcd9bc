// Stands in for ML Kit's barcode value source: the format and the decoded text of one code.
package unnamed;

public final class BarcodeValue {
    public final int format;
    public final String rawValue;

    public BarcodeValue(int format, String rawValue) {
        this.format = format;
        this.rawValue = rawValue;
    }

    public int getFormat() {
        return format;
    }

    public String text() {
        return rawValue;
    }
}
