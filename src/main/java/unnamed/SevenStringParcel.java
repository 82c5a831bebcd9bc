/*
 * Holds seven strings and writes them as a tagged parcel object under field ids 1 to 7. The ids
 * follow constructor order, and the header is opened before the strings and closed after them.
 * Reading is left to the shared CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SevenStringParcel extends SafeParcelableBase {
    public static final Parcelable.Creator<SevenStringParcel> CREATOR = new SafeParcelCreator((byte) 27);
    public final String fifth;
    public final String first;
    public final String fourth;
    public final String second;
    public final String seventh;
    public final String sixth;
    public final String third;

    /**
     * The strings map positionally from first to seventh, so argument order decides which id each
     * one is written under.
     */
    public SevenStringParcel(String str, String str2, String str3, String str4, String str5, String str6, String str7) {
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.fourth = str4;
        this.fifth = str5;
        this.sixth = str6;
        this.seventh = str7;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here must reach finishObjectHeader, which closes the object after
        // the last string.
        int o = ParcelWriter.beginObjectHeader(parcel, 20293);
        // The field ids are what identify each string in the written data, so renumbering one
        // changes the format even if the call order stays the same.
        ParcelWriter.writeString(parcel, 1, this.first);
        ParcelWriter.writeString(parcel, 2, this.second);
        ParcelWriter.writeString(parcel, 3, this.third);
        ParcelWriter.writeString(parcel, 4, this.fourth);
        ParcelWriter.writeString(parcel, 5, this.fifth);
        ParcelWriter.writeString(parcel, 6, this.sixth);
        ParcelWriter.writeString(parcel, 7, this.seventh);
        ParcelWriter.finishObjectHeader(parcel, o);
    }
}
