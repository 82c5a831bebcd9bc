// Stands in for the GMS vision BarcodeDetectorOptions parcel: the barcode formats to look for.
package unnamed;

import android.os.Parcel;

public final class BarcodeDetectorOptions extends SafeParcelableBase {
    public final int formats;

    public BarcodeDetectorOptions(int formats) {
        this.formats = formats;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(formats);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
