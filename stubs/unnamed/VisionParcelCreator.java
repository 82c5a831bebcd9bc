// Stands in for the renamed GMS vision parcel creators. Kind 16 reads a BarcodeParcel (its nested
// value parcels are skipped).
package unnamed;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a barcode parcel up to its end whatever kind holds; unlike the GMS creators, the fields
 * after 6 are skipped and the remaining nine barcode values stay null.
 */
public final class VisionParcelCreator implements Parcelable.Creator {
    public final byte kind;

    public VisionParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = ParcelWriter.readObjectEnd(parcel);
        int valueType = 0;
        int format = 0;
        String displayValue = null;
        String rawValue = null;
        byte[] rawBytes = null;
        Point[] corners = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (header & 65535) {
                case 1: valueType = ParcelWriter.readInt(parcel, header); break;
                case 2: displayValue = ParcelWriter.readString(parcel, header); break;
                case 3: rawValue = ParcelWriter.readString(parcel, header); break;
                case 4: rawBytes = ParcelWriter.readByteArray(parcel, header); break;
                case 5: {
                    int size = ParcelWriter.fieldSize(parcel, header);
                    int start = parcel.dataPosition();
                    corners = parcel.createTypedArray(Point.CREATOR);
                    parcel.setDataPosition(start + size);
                    break;
                }
                case 6: format = ParcelWriter.readInt(parcel, header); break;
                default: ParcelWriter.skip(parcel, header); break;
            }
        }
        parcel.setDataPosition(end);
        return new BarcodeParcel(valueType, displayValue, rawValue, rawBytes, corners, format, null, null, null, null, null, null, null, null, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new BarcodeParcel[size];
    }
}
