/*
 * Holds one decoded barcode result: its value type and format, the display and raw text, the raw
 * bytes, the corner points, and nine typed payload objects (calendar event, contact, driver
 * license, email, geo point, phone, SMS, URL bookmark, Wi-Fi). The object is built once through
 * the constructor and is then immutable, since every field is final. writeToParcel flattens it
 * into a tagged parcel object. It opens a header, writes each field under its own numeric id from
 * 1 to 15, and then closes the header with the position that the opening call returned. Reading is
 * left to the shared CREATOR.
 */
package unnamed;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

public final class BarcodeParcel extends SafeParcelableBase {
    public static final Parcelable.Creator<BarcodeParcel> CREATOR = new VisionParcelCreator((byte) 16);
    public final CalendarEventParcel calendarEvent;
    public final ContactInfoParcel contactInfo;
    public final DriverLicenseParcel driverLicense;
    public final ResultParcel email;
    public final int format;
    public final GeoPointParcel geoPoint;
    public final String displayValue;
    public final String rawValue;
    public final byte[] rawBytes;
    public final Point[] cornerPoints;
    public final PhoneParcel phone;
    public final SmsParcel sms;
    public final UrlBookmarkParcel url;
    public final WiFiParcel wifi;
    public final int valueType;

    /**
     * The parameters are positional and do not follow the field declaration order: i is valueType,
     * str is displayValue, str2 is rawValue and i2 is format, so swapping two arguments of the
     * same type compiles but mislabels the result.
     */
    public BarcodeParcel(int i, String str, String str2, byte[] bArr, Point[] pointArr, int i2, CalendarEventParcel calendarEvent, ContactInfoParcel contactInfo, DriverLicenseParcel driverLicense, ResultParcel email, GeoPointParcel geoPoint, PhoneParcel phone, SmsParcel sms, UrlBookmarkParcel url, WiFiParcel wifi) {
        this.valueType = i;
        this.displayValue = str;
        this.rawValue = str2;
        this.rawBytes = bArr;
        this.cornerPoints = pointArr;
        this.format = i2;
        this.calendarEvent = calendarEvent;
        this.contactInfo = contactInfo;
        this.driverLicense = driverLicense;
        this.email = email;
        this.geoPoint = geoPoint;
        this.phone = phone;
        this.sms = sms;
        this.url = url;
        this.wifi = wifi;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here must be passed to finishObjectHeader at the end, or the
        // object is left open.
        int o = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Int fields have no helper call here, so each one is written as a header with its id and
        // a size of 4 bytes, followed by the raw int.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.valueType);
        ParcelWriter.writeString(parcel, 2, this.displayValue);
        ParcelWriter.writeString(parcel, 3, this.rawValue);
        ParcelWriter.writeByteArray(parcel, 4, this.rawBytes);
        // The corner points are written as a typed array and passed the same flags i as the nested
        // parcelables.
        ParcelWriter.writeTypedArray(parcel, 5, this.cornerPoints, i);
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(this.format);
        // Ids 7 to 15 follow the constructor's payload order, and each id is what identifies the
        // field in the written data, so renumbering one changes the output format.
        ParcelWriter.writeParcelable(parcel, 7, this.calendarEvent, i);
        ParcelWriter.writeParcelable(parcel, 8, this.contactInfo, i);
        ParcelWriter.writeParcelable(parcel, 9, this.driverLicense, i);
        ParcelWriter.writeParcelable(parcel, 10, this.email, i);
        ParcelWriter.writeParcelable(parcel, 11, this.geoPoint, i);
        ParcelWriter.writeParcelable(parcel, 12, this.phone, i);
        ParcelWriter.writeParcelable(parcel, 13, this.sms, i);
        ParcelWriter.writeParcelable(parcel, 14, this.url, i);
        ParcelWriter.writeParcelable(parcel, 15, this.wifi, i);
        ParcelWriter.finishObjectHeader(parcel, o);
    }
}
