// Stands in for the GMS vision INativeBarcodeDetectorCreator interface.
package unnamed;

import android.os.RemoteException;

public interface BarcodeDetectorCreator {
    NativeBarcodeDetector newBarcodeDetector(ObjectWrapper context, BarcodeDetectorOptions options) throws RemoteException;
}
