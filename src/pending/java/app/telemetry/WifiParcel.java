/*
 * Immutable parcelable holding a network SSID, a password and an integer encryption type under ids
 * 1 to 3, read back by WifiParcelCreator through CREATOR.
 */
package app.telemetry;

import android.os.Parcel;
import android.os.Parcelable;

@h9.d_2.a_2(creator = "WiFiParcelCreator")
public final class WifiParcel extends h9.a_2 {
    public static final Parcelable.Creator<WifiParcel> CREATOR = new WifiParcelCreator(0);
    @h9.d_2.c_2(getter = "getSsid", id = 1)
    @n.Q_2
    public final String ssid;

    @h9.d_2.c_2(getter = "getPassword", id = 2)
    @n.Q_2
    public final String password;

    @h9.d_2.c_2(getter = "getEncryptionType", id = 3)
    public final int encryptionType;

    @h9.d_2.b_2
    public WifiParcel(@h9.d_2.e_2(id = 1) @n.Q_2 String ssid, @h9.d_2.e_2(id = 2) @n.Q_2 String password, @h9.d_2.e_2(id = 3) int encryptionType) {
        super(0);
        this.ssid = ssid;
        this.password = password;
        this.encryptionType = encryptionType;
    }

    public final int getEncryptionType() {
        return this.encryptionType;
    }

    @n.Q_2
    public final String getPassword() {
        return this.password;
    }

    @n.Q_2
    public final String getSsid() {
        return this.ssid;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Ids go out in order 1 to 3 between the f0 call and the g0 call that receives its result.
        // The two strings use one Y call each, while the int gets an h0 call with its id and 4
        // before writeInt.
        int f0 = h9.c_2.f0(parcel, 20293);
        h9.c_2.Y(parcel, 1, this.ssid, false);
        h9.c_2.Y(parcel, 2, this.password, false);
        int encryptionType = this.encryptionType;
        h9.c_2.h0(parcel, 3, 4);
        parcel.writeInt(encryptionType);
        h9.c_2.g0(parcel, f0);
    }
}
