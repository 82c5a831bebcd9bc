// Stand-in for the GMS SafeParcelable creator of ComplianceOptions: reads its four int fields back.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ComplianceOptionsCreator implements Parcelable.Creator<ComplianceOptions> {
    public final byte kind;

    public ComplianceOptionsCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public ComplianceOptions createFromParcel(Parcel parcel) {
        int end = ParcelWriter.readObjectEnd(parcel);
        int[] values = new int[4];
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int id = header & 65535;
            if (id >= 1 && id <= 4) {
                values[id - 1] = ParcelWriter.readInt(parcel, header);
            } else {
                ParcelWriter.skip(parcel, header);
            }
        }
        parcel.setDataPosition(end);
        return new ComplianceOptions(values[0], values[1], values[2], values[3] != 0);
    }

    @Override
    public ComplianceOptions[] newArray(int size) {
        return new ComplianceOptions[size];
    }
}
