/*
 * Rebuilds a BarcodeParcel from a parcel by reading field headers until the position returned by
 * i0. It dispatches on the id in each header to the matching reader, then passes all fifteen
 * collected values to the BarcodeParcel constructor. Fields may arrive in any order, and a
 * repeated id simply overwrites the earlier value.
 */
package app.telemetry;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

public final class BarcodeParcelCreator implements Parcelable.Creator {
    public BarcodeParcelCreator() {
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // end bounds the loop below and is handed to N once the loop stops at or past it.
        int end = h9.b_2.i0(parcel);
        // Defaults used when an id never appears: 0 for the two ints and null for every reference.
        int format = 0;
        String displayValue = null;
        String rawValue = null;
        byte[] rawBytes = null;
        Point[] cornerPoints = null;
        Phone phone = null;
        Email email = null;
        SmsData smsData = null;
        WifiParcel wifiParcel = null;
        UrlBookmark urlBookmark = null;
        GeoPoint geoPoint = null;
        CalendarEvent calendarEvent = null;
        int valueType = 0;
        ContactInfo contactInfo = null;
        DriverLicense driverLicense = null;
        // Each field header carries its id; unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting to char keeps only the low 16 bits of the header, so the id is taken from
            // those bits. For example, a header whose low 16 bits equal 6 reaches case 6 and fills
            // valueType.
            switch ((char) readInt) {
                case 1:
                    format = h9.b_2.Z(parcel, readInt);
                    break;
                case 2:
                    displayValue = h9.b_2.G(parcel, readInt);
                    break;
                case 3:
                    rawValue = h9.b_2.G(parcel, readInt);
                    break;
                case 4:
                    rawBytes = h9.b_2.h(parcel, readInt);
                    break;
                case 5:
                    cornerPoints = h9.b_2.K(parcel, readInt, Point.CREATOR);
                    break;
                case 6:
                    valueType = h9.b_2.Z(parcel, readInt);
                    break;
                case 7:
                    email = h9.b_2.C(parcel, readInt, Email.CREATOR);
                    break;
                // The escape-character labels are just the char values 8, 9, 10, 12 and 13, so
                // they match ids 8 to 13 exactly like the numeric cases.
                case '\b':
                    phone = h9.b_2.C(parcel, readInt, Phone.CREATOR);
                    break;
                case '\t':
                    smsData = h9.b_2.C(parcel, readInt, SmsData.CREATOR);
                    break;
                case '\n':
                    wifiParcel = h9.b_2.C(parcel, readInt, WifiParcel.CREATOR);
                    break;
                case 11:
                    urlBookmark = h9.b_2.C(parcel, readInt, UrlBookmark.CREATOR);
                    break;
                case '\f':
                    geoPoint = h9.b_2.C(parcel, readInt, GeoPoint.CREATOR);
                    break;
                case '\r':
                    calendarEvent = h9.b_2.C(parcel, readInt, CalendarEvent.CREATOR);
                    break;
                case 14:
                    contactInfo = h9.b_2.C(parcel, readInt, ContactInfo.CREATOR);
                    break;
                case 15:
                    driverLicense = h9.b_2.C(parcel, readInt, DriverLicense.CREATOR);
                    break;
                default:
                    h9.b_2.h0(parcel, readInt);
                    break;
            }
        }
        h9.b_2.N(parcel, end);
        // Argument order must match the BarcodeParcel constructor, which takes ids 1 to 15 in
        // sequence.
        return new BarcodeParcel(format, displayValue, rawValue, rawBytes, cornerPoints, valueType, email, phone, smsData, wifiParcel, urlBookmark, geoPoint, calendarEvent, contactInfo, driverLicense);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new BarcodeParcel[size];
    }

    /**
     * Used by BarcodeParcel.CREATOR; the argument is ignored.
     */
    public BarcodeParcelCreator(int i) {
    }
}
