/*
 * Holds a phone entry as an int type and a nullable number string, and writes them to a Parcel:
 * the type as an int under id 1 with width 4, the number as a string under id 2.
 */
package app.telemetry;

import android.os.Parcel;
import android.os.Parcelable;

@h9.d_2.a_2(creator = "PhoneParcelCreator")
public final class Phone extends h9.a_2 {
    public static final Parcelable.Creator<Phone> CREATOR = new PhoneCreatorImpl(0);
    @h9.d_2.c_2(getter = "getType", id = 1)
    public final int type;
    @h9.d_2.c_2(getter = "getNumber", id = 2)
    @n.Q_2
    public final String number;

    @h9.d_2.b_2
    public Phone(@h9.d_2.e_2(id = 1) int type, @h9.d_2.e_2(id = 2) @n.Q_2 String number) {
        super(0);
        this.type = type;
        this.number = number;
    }

    /**
     * The type is returned as stored; no set of allowed values is checked here.
     */
    public final int getType() {
        return this.type;
    }

    @n.Q_2
    public final String getNumber() {
        return this.number;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = h9.c_2.f0(parcel, 20293);
        int type = this.type;
        h9.c_2.h0(parcel, 1, 4);
        parcel.writeInt(type);
        h9.c_2.Y(parcel, 2, this.number, false);
        h9.c_2.g0(parcel, start);
    }
}
