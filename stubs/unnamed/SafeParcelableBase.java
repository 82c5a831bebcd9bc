// Stands in for GMS AbstractSafeParcelable: a Parcelable written in the SafeParcel field format.
package unnamed;

import android.os.Parcelable;

public abstract class SafeParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
