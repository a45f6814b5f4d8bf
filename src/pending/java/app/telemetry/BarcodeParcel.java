/*
 * Immutable parcelable record of one decoded barcode. It holds an integer format and value type,
 * display and raw text, raw bytes, corner points, and nine typed payload objects such as email,
 * phone, Wi-Fi and driver licence. BarcodeParcelCreator reads it back by matching each field id
 * from 1 to 15 to the constructor parameter in the same position. writeToParcel emits the same ids
 * in the same order. Getters return the stored references directly, so arrays handed to the
 * constructor stay shared with the caller.
 */
package app.telemetry;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

@h9.d_2.a_2(creator = "BarcodeParcelCreator")
public final class BarcodeParcel extends h9.a_2 {
    /**
     * CREATOR is built with the int constructor of BarcodeParcelCreator, which ignores its
     * argument and behaves like the no-argument one.
     */
    public static final Parcelable.Creator<BarcodeParcel> CREATOR = new BarcodeParcelCreator(0);

    /**
     * Format and value type are plain ints; when their ids are absent from the incoming parcel,
     * the creator passes 0 for them.
     */
    @h9.d_2.c_2(getter = "getFormat", id = 1)
    public final int format;

    @h9.d_2.c_2(getter = "getDisplayValue", id = 2)
    @n.Q_2
    public final String displayValue;

    @h9.d_2.c_2(getter = "getRawValue", id = 3)
    @n.Q_2
    public final String rawValue;

    @h9.d_2.c_2(getter = "getRawBytes", id = 4)
    @n.Q_2
    public final byte[] rawBytes;

    @h9.d_2.c_2(getter = "getCornerPoints", id = 5)
    @n.Q_2
    public final Point[] cornerPoints;

    @h9.d_2.c_2(getter = "getValueType", id = 6)
    public final int valueType;

    /**
     * Each typed payload from here down is null when read from a parcel that lacks its id, because
     * the creator starts every one of them at null.
     */
    @h9.d_2.c_2(getter = "getEmailParcel", id = 7)
    @n.Q_2
    public final Email emailParcel;

    @h9.d_2.c_2(getter = "getPhoneParcel", id = 8)
    @n.Q_2
    public final Phone phoneParcel;

    @h9.d_2.c_2(getter = "getSmsParcel", id = 9)
    @n.Q_2
    public final SmsData smsParcel;

    @h9.d_2.c_2(getter = "getWiFiParcel", id = 10)
    @n.Q_2
    public final WifiParcel wifiParcel;

    @h9.d_2.c_2(getter = "getUrlBookmarkParcel", id = 11)
    @n.Q_2
    public final UrlBookmark urlBookmarkParcel;

    @h9.d_2.c_2(getter = "getGeoPointParcel", id = 12)
    @n.Q_2
    public final GeoPoint geoPointParcel;

    @h9.d_2.c_2(getter = "getCalendarEventParcel", id = 13)
    @n.Q_2
    public final CalendarEvent calendarEventParcel;

    @h9.d_2.c_2(getter = "getContactInfoParcel", id = 14)
    @n.Q_2
    public final ContactInfo contactInfoParcel;

    @h9.d_2.c_2(getter = "getDriverLicenseParcel", id = 15)
    @n.Q_2
    public final DriverLicense driverLicenseParcel;

    /**
     * Parameter order follows ids 1 to 15, and the creator calls this constructor positionally, so
     * any reordering or added parameter must be repeated in BarcodeParcelCreator.createFromParcel.
     */
    @h9.d_2.b_2
    public BarcodeParcel(@h9.d_2.e_2(id = 1) int format, @h9.d_2.e_2(id = 2) @n.Q_2 String displayValue, @h9.d_2.e_2(id = 3) @n.Q_2 String rawValue, @h9.d_2.e_2(id = 4) @n.Q_2 byte[] rawBytes, @h9.d_2.e_2(id = 5) @n.Q_2 Point[] cornerPoints, @h9.d_2.e_2(id = 6) int valueType, @h9.d_2.e_2(id = 7) @n.Q_2 Email email, @h9.d_2.e_2(id = 8) @n.Q_2 Phone phone, @h9.d_2.e_2(id = 9) @n.Q_2 SmsData smsData, @h9.d_2.e_2(id = 10) @n.Q_2 WifiParcel wifiParcel, @h9.d_2.e_2(id = 11) @n.Q_2 UrlBookmark urlBookmark, @h9.d_2.e_2(id = 12) @n.Q_2 GeoPoint geoPoint, @h9.d_2.e_2(id = 13) @n.Q_2 CalendarEvent calendarEvent, @h9.d_2.e_2(id = 14) @n.Q_2 ContactInfo contactInfo, @h9.d_2.e_2(id = 15) @n.Q_2 DriverLicense driverLicense) {
        super(0);
        this.format = format;
        this.displayValue = displayValue;
        this.rawValue = rawValue;
        this.rawBytes = rawBytes;
        this.cornerPoints = cornerPoints;
        this.valueType = valueType;
        this.emailParcel = email;
        this.phoneParcel = phone;
        this.smsParcel = smsData;
        this.wifiParcel = wifiParcel;
        this.urlBookmarkParcel = urlBookmark;
        this.geoPointParcel = geoPoint;
        this.calendarEventParcel = calendarEvent;
        this.contactInfoParcel = contactInfo;
        this.driverLicenseParcel = driverLicense;
    }

    @n.Q_2
    public final SmsData getSmsParcel() {
        return this.smsParcel;
    }

    public final int getFormat() {
        return this.format;
    }

    @n.Q_2
    public final DriverLicense getDriverLicenseParcel() {
        return this.driverLicenseParcel;
    }

    @n.Q_2
    public final Email getEmailParcel() {
        return this.emailParcel;
    }

    @n.Q_2
    public final GeoPoint getGeoPointParcel() {
        return this.geoPointParcel;
    }

    @n.Q_2
    public final WifiParcel getWifiParcel() {
        return this.wifiParcel;
    }

    public final int getValueType() {
        return this.valueType;
    }

    @n.Q_2
    public final CalendarEvent getCalendarEventParcel() {
        return this.calendarEventParcel;
    }

    @n.Q_2
    public final Phone getPhoneParcel() {
        return this.phoneParcel;
    }

    @n.Q_2
    public final ContactInfo getContactInfoParcel() {
        return this.contactInfoParcel;
    }

    @n.Q_2
    public final String getDisplayValue() {
        return this.displayValue;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned by f0 is held until the g0 call at the end, which brackets every
        // field write in between. Fields go out in id order, 1 to 15.
        int f0 = h9.c_2.f0(parcel, 20293);
        int format = this.format;
        // Int fields get a separate h0 call with their id and 4 before the raw writeInt. Strings,
        // bytes, arrays and objects are each written by a single helper call.
        h9.c_2.h0(parcel, 1, 4);
        parcel.writeInt(format);
        h9.c_2.Y(parcel, 2, this.displayValue, false);
        h9.c_2.Y(parcel, 3, this.rawValue, false);
        h9.c_2.m(parcel, 4, this.rawBytes, false);
        // Only the point array and the nested payload objects receive flags, which passes the
        // caller's write flags down to their own writes.
        h9.c_2.c0(parcel, 5, this.cornerPoints, flags, false);
        int valueType = this.valueType;
        h9.c_2.h0(parcel, 6, 4);
        parcel.writeInt(valueType);
        h9.c_2.S(parcel, 7, this.emailParcel, flags, false);
        h9.c_2.S(parcel, 8, this.phoneParcel, flags, false);
        h9.c_2.S(parcel, 9, this.smsParcel, flags, false);
        h9.c_2.S(parcel, 10, this.wifiParcel, flags, false);
        h9.c_2.S(parcel, 11, this.urlBookmarkParcel, flags, false);
        h9.c_2.S(parcel, 12, this.geoPointParcel, flags, false);
        h9.c_2.S(parcel, 13, this.calendarEventParcel, flags, false);
        h9.c_2.S(parcel, 14, this.contactInfoParcel, flags, false);
        h9.c_2.S(parcel, 15, this.driverLicenseParcel, flags, false);
        h9.c_2.g0(parcel, f0);
    }

    @n.Q_2
    public final String getRawValue() {
        return this.rawValue;
    }

    @n.Q_2
    public final byte[] getRawBytes() {
        // Returns the same array instance the constructor received, so later changes made by the
        // caller show through this object.
        return this.rawBytes;
    }

    @n.Q_2
    public final UrlBookmark getUrlBookmarkParcel() {
        return this.urlBookmarkParcel;
    }

    @n.Q_2
    public final Point[] getCornerPoints() {
        return this.cornerPoints;
    }
}
