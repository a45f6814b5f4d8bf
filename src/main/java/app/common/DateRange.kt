/*
 * Date validator for the Material date picker that accepts days inside a millisecond range, and
 * that can be parceled so it is saved and restored with the picker's constraints.
 */
package app.common

import android.os.Parcel
import android.os.Parcelable
import com.google.android.material.datepicker.CalendarConstraints

class DateRange(var startMillis: Long = Long.MIN_VALUE, var endMillis: Long = Long.MAX_VALUE) :
    CalendarConstraints.DateValidator, Parcelable {

    constructor(parcel: Parcel) : this(parcel.readLong(), parcel.readLong()) {
    }

    override fun isValid(date: Long): Boolean {
        // Both bounds are inclusive: with 100 and 200, dates 100 and 200 pass and 201 fails, while
        // the default bounds accept every Long.
        return  (startMillis <= date) && (endMillis >= date)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Start must be written first, then end, because the Parcel constructor reads them in that
        // order.
        parcel.writeLong(startMillis)
        parcel.writeLong(endMillis)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DateRange> {

            override fun createFromParcel(parcel: Parcel): DateRange {
                return DateRange(parcel)
            }

            override fun newArray(size: Int): Array<DateRange?> {
                return arrayOfNulls(size)
            }
        }    }
}
