/*
 * Rebuilds an IntStringPair from a parcel. It reads field headers until the position reaches the
 * bound from i0, then hands that bound to N.
 */
package app.telemetry;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntStringCreator implements Parcelable.Creator {
    public IntStringCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i0 = h9.b_2.i0(parcel);
        String str = null;
        int i = 0;
        while (parcel.dataPosition() < i0) {
            int readInt = parcel.readInt();
            // The cast keeps the header's low 16 bits as the id, so 0x00080003 gives 3 and takes
            // the string branch; absent fields stay 0 or null.
            char c = (char) readInt;
            if (c != 2) {
                if (c != 3) {
                    h9.b_2.h0(parcel, readInt);
                } else {
                    str = h9.b_2.G(parcel, readInt);
                }
            } else {
                i = h9.b_2.Z(parcel, readInt);
            }
        }
        h9.b_2.N(parcel, i0);
        return new IntStringPair(i, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new IntStringPair[i];
    }

    public IntStringCreator(int i) {
    }
}
