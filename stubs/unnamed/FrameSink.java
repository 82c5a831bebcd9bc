// Stands in for ML Kit's BarcodeScanner, a device: there is no camera image to decode, so it "sees"
// the codes that a caller shows it with show(), and reports each once, as a QR code, on the next
// frame it is given.
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;

public class FrameSink {
    public static final int FORMAT_QR_CODE = 256;

    private final ArrayDeque shown = new ArrayDeque();

    public synchronized void show(String rawValue) {
        shown.add(rawValue);
    }

    public synchronized void close() {
        shown.clear();
    }

    public synchronized ArrayList detect(ImageProxy frame) {
        ArrayList found = new ArrayList();
        while (!shown.isEmpty()) {
            found.add(new DetectionEntry(new BarcodeValue(FORMAT_QR_CODE, (String) shown.poll())));
        }
        return found;
    }
}
