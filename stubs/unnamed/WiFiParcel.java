// Stands in for the GMS vision barcode WiFi value parcel (no fields are read by the app).
package unnamed;

import android.os.Parcel;

public final class WiFiParcel extends SafeParcelableBase {
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.finishObjectHeader(parcel, ParcelWriter.beginObjectHeader(parcel, 20293));
    }
}
