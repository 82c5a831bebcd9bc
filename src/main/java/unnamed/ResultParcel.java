/*
 * Parcelable record of a status and three strings, written in the field-numbered SafeParcelable
 * layout under field ids 2 to 5.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultParcel extends SafeParcelableBase {
    public static final Parcelable.Creator<ResultParcel> CREATOR = new ParcelCreator((byte) 1);
    public String detail;
    public int status;
    public String label;
    public String tag;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The returned token marks where the object header was written; finishObjectHeader needs
        // it to complete the header after all fields are written.
        int token = ParcelWriter.beginObjectHeader(out, 20293);

        // status parcelable field
        ParcelWriter.writeHeader(out, 2, 4);
        // Status has an explicit header for field 2 with a size of 4 bytes, followed by the raw
        // int.
        out.writeInt(status);

        // label parcelable field
        ParcelWriter.writeString(out, 3, label);

        // tag parcelable field
        ParcelWriter.writeString(out, 4, tag);

        // detail parcelable field
        ParcelWriter.writeString(out, 5, detail);

        ParcelWriter.finishObjectHeader(out, token);
    }
}
