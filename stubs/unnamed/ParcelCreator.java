// Stands in for the renamed GMS parcel creators. Kind 1 reads a ResultParcel.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Builds a ResultParcel whatever the kind, reading ids 2 to 5 into its fields and skipping others.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final byte kind;

    public ParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = ParcelWriter.readObjectEnd(parcel);
        ResultParcel result = new ResultParcel();
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (header & 65535) {
                case 2: result.status = ParcelWriter.readInt(parcel, header); break;
                case 3: result.label = ParcelWriter.readString(parcel, header); break;
                case 4: result.tag = ParcelWriter.readString(parcel, header); break;
                case 5: result.detail = ParcelWriter.readString(parcel, header); break;
                default: ParcelWriter.skip(parcel, header); break;
            }
        }
        parcel.setDataPosition(end);
        return result;
    }

    @Override
    public Object[] newArray(int size) {
        return new ResultParcel[size];
    }
}
