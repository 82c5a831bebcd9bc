/*
 * Value object for Android Parcel transport holding two product ids, a processing reason and a
 * user-data flag. equals and hashCode use the same four fields and toString prints them.
 * writeToParcel serialises them in a fixed layout of numbered fields, and the CREATOR field
 * supplies the reading side.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ComplianceOptions extends SafeParcelableBase {
    public static final Parcelable.Creator<ComplianceOptions> CREATOR = new ComplianceOptionsCreator((byte) 0);
    public final int callerProductId;
    public final int dataOwnerProductId;
    public final boolean isUserData;
    public final int processingReason;

    @Override
    public final boolean equals(Object obj) {
        // There is no identity shortcut; null or another type returns false, and otherwise all
        // four fields must match.
        if (!(obj instanceof ComplianceOptions)) {
            return false;
        }
        ComplianceOptions complianceOptions = (ComplianceOptions) obj;
        return this.callerProductId == complianceOptions.callerProductId && this.dataOwnerProductId == complianceOptions.dataOwnerProductId && this.processingReason == complianceOptions.processingReason && this.isUserData == complianceOptions.isUserData;
    }

    @Override
    public final int hashCode() {
        // Hashes the four fields, boxed into an array, in the same order that equals compares
        // them.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.callerProductId), Integer.valueOf(this.dataOwnerProductId), Integer.valueOf(this.processingReason), Boolean.valueOf(this.isUserData)});
    }

    @Override
    public final String toString() {
        int callerId = this.callerProductId;
        int dataOwnerId = this.dataOwnerProductId;
        int reason = this.processingReason;
        boolean userData = this.isUserData;
        StringBuilder sb = new StringBuilder("ComplianceOptions{callerProductId=");
        sb.append(callerId);
        sb.append(", dataOwnerProductId=");
        sb.append(dataOwnerId);
        sb.append(", processingReason=");
        sb.append(reason);
        sb.append(", isUserData=");
        sb.append(userData);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here is handed to finishObjectHeader at the end, so every field write
        // must sit between these two calls.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Each field is preceded by a header carrying its id (1 to 4) and a size of 4. These ids
        // and this order form the parcel layout, so keep them stable when fields change.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.callerProductId);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.dataOwnerProductId);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.processingReason);
        ParcelWriter.writeHeader(parcel, 4, 4);
        // The boolean is stored as an int: 1 for true, 0 for false.
        parcel.writeInt(this.isUserData ? 1 : 0);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    public ComplianceOptions(int callerProductId, int dataOwnerProductId, int processingReason, boolean isUserData) {
        this.callerProductId = callerProductId;
        this.dataOwnerProductId = dataOwnerProductId;
        this.processingReason = processingReason;
        this.isUserData = isUserData;
    }
}
