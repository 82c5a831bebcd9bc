/*
 * Client-side binder proxy that asks a remote service for a barcode detector. newBarcodeDetector
 * writes the wrapper binder and the options into a request parcel and transacts with code 1. It
 * then turns the returned binder into a NativeBarcodeDetector: the local object when the service
 * is in the same process, or otherwise a new proxy around the binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class NativeBarcodeDetectorProxy extends RemoteProxyBase implements BarcodeDetectorCreator {
    public final NativeBarcodeDetector newBarcodeDetector(ObjectWrapper wrapper, BarcodeDetectorOptions options) throws RemoteException {
        Parcel data = obtainRequest();
        int i = ParcelSupport.VERSION;
        data.writeStrongBinder(wrapper);
        // The 1 marks that a non-null parcelable follows, in the usual AIDL layout, and comes
        // before the options' own fields.
        data.writeInt(1);
        options.writeToParcel(data, 0);
        Parcel reply = transact(data, 1);
        IBinder readStrongBinder = reply.readStrongBinder();
        NativeBarcodeDetector detector;
        // A null binder in the reply yields a null detector rather than an exception.
        if (readStrongBinder == null) {
            detector = null;
        } else {
            // A non-null result means the implementation lives in this process, so it is used
            // directly without binder calls.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
            if (queryLocalInterface instanceof NativeBarcodeDetector) {
                detector = (NativeBarcodeDetector) queryLocalInterface;
            } else {
                detector = new NativeBarcodeDetector(readStrongBinder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector", (byte) 2);
            }
        }
        // The reply is recycled only after its binder has been read, and the returned detector
        // does not depend on the parcel.
        reply.recycle();
        return detector;
    }

    public NativeBarcodeDetectorProxy(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}
