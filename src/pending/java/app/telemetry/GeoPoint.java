/*
 * Stores an immutable latitude and longitude pair and writes both to a Parcel as doubles under
 * field ids 1 and 2, matching the ids on the constructor parameters and the getter names in the
 * field annotations.
 */
package app.telemetry;

import android.os.Parcel;
import android.os.Parcelable;

@h9.d_2.a_2(creator = "GeoPointParcelCreator")
public final class GeoPoint extends h9.a_2 {
    public static final Parcelable.Creator<GeoPoint> CREATOR = new GeoPointCreatorImpl(0);
    @h9.d_2.c_2(getter = "getLat", id = 1)
    public final double lat;
    @h9.d_2.c_2(getter = "getLng", id = 2)
    public final double lng;

    @h9.d_2.b_2
    public GeoPoint(@h9.d_2.e_2(id = 1) double lat, @h9.d_2.e_2(id = 2) double lng) {
        super(0);
        this.lat = lat;
        this.lng = lng;
    }

    public final double getLat() {
        return this.lat;
    }

    public final double getLng() {
        return this.lng;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = h9.c_2.f0(parcel, 20293);
        double lat = this.lat;
        // The width argument 8 accompanies each writeDouble here, as 4 accompanies writeInt in the
        // other parcelable classes.
        h9.c_2.h0(parcel, 1, 8);
        parcel.writeDouble(lat);
        double lng = this.lng;
        h9.c_2.h0(parcel, 2, 8);
        parcel.writeDouble(lng);
        h9.c_2.g0(parcel, start);
    }
}
