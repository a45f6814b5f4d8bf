/*
 * Reads a parcel field by field into a ResourceInfo, taking strings from ids 2 and 3 and an int
 * from id 4, and supplies ResourceInfo arrays for newArray.
 */
package app.telemetry;

import android.os.Parcel;
import android.os.Parcelable;

public final class GeoPointCreator implements Parcelable.Creator {
    public GeoPointCreator() {
    }

    public GeoPointCreator(int i) {
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ResourceInfo[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = h9.b_2.i0(parcel);
        int number = 0;
        String first = null;
        String second = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of each header select the field; other ids go to h9.b_2.h0, and
            // fields never seen stay null or 0 in the constructed ResourceInfo.
            char c = (char) readInt;
            if (c == 2) {
                first = h9.b_2.G(parcel, readInt);
            } else if (c == 3) {
                second = h9.b_2.G(parcel, readInt);
            } else if (c != 4) {
                h9.b_2.h0(parcel, readInt);
            } else {
                number = h9.b_2.Z(parcel, readInt);
            }
        }
        h9.b_2.N(parcel, end);
        return new ResourceInfo(first, second, number);
    }
}
