/*
 * Writes two nested Parcelables and a boolean as a tagged parcel object with four field ids. Id 3
 * always carries the constant 1 and does not come from any field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class BooleanPairParcel extends SafeParcelableBase {
    public static final Parcelable.Creator<BooleanPairParcel> CREATOR = new SafeParcelCreator((byte) 16);
    public final Parcelable first;
    public final Parcelable second;
    public final boolean flag;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int o = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, this.first, i);
        ParcelWriter.writeParcelable(parcel, 2, this.second, i);
        ParcelWriter.writeHeader(parcel, 3, 4);
        // This value is a fixed literal, so it is written as 1 regardless of the object's state.
        parcel.writeInt(1);
        ParcelWriter.writeHeader(parcel, 4, 4);
        // The boolean is encoded as an int, 1 for true and 0 for false, under its own 4-byte
        // header.
        parcel.writeInt(this.flag ? 1 : 0);
        ParcelWriter.finishObjectHeader(parcel, o);
    }

    public BooleanPairParcel(Parcelable primary, Parcelable secondary, boolean z) {
        this.first = primary;
        this.second = secondary;
        this.flag = z;
    }
}
