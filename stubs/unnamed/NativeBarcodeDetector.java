// Stands in for the GMS vision INativeBarcodeDetector binder proxy.
package unnamed;

import android.os.IBinder;

public class NativeBarcodeDetector extends RemoteProxyBase {
    public NativeBarcodeDetector(IBinder remote, String descriptor, byte kind) {
        super(remote, descriptor, kind);
    }
}
