// Stands in for the renamed GMS SafeParcelable creators. Kind 27 reads a SevenStringParcel.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelCreator implements Parcelable.Creator {
    public final byte kind;

    public SafeParcelCreator(byte kind) {
        this.kind = kind;
    }

    /**
     * Every kind builds a SevenStringParcel here, unlike GMS, where each class's creator builds
     * its own class.
     */
    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = ParcelWriter.readObjectEnd(parcel);
        String[] values = new String[7];
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int id = header & 65535;
            if (id >= 1 && id <= 7) {
                values[id - 1] = ParcelWriter.readString(parcel, header);
            } else {
                ParcelWriter.skip(parcel, header);
            }
        }
        parcel.setDataPosition(end);
        return new SevenStringParcel(values[0], values[1], values[2], values[3], values[4], values[5], values[6]);
    }

    @Override
    public Object[] newArray(int size) {
        return new SevenStringParcel[size];
    }
}
