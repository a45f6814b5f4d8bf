/*
 * Rebuilds a PersonName from a parcel. It reads field headers until the parcel position reaches
 * the bound from i0, routes ids 2 to 8 into local strings, passes other headers to h0, then calls
 * N with the bound.
 */
package app.telemetry;

import android.os.Parcel;
import android.os.Parcelable;

public final class PersonNameCreator implements Parcelable.Creator {
    public PersonNameCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i0 = h9.b_2.i0(parcel);
        String str8 = null;
        String str9 = null;
        String str10 = null;
        String str11 = null;
        String str12 = null;
        String str13 = null;
        String str14 = null;
        while (parcel.dataPosition() < i0) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits as the id. str8 holds id 8, while str9 to str14
            // hold ids 2 to 7.
            switch ((char) readInt) {
                case 2:
                    str9 = h9.b_2.G(parcel, readInt);
                    break;
                case 3:
                    str10 = h9.b_2.G(parcel, readInt);
                    break;
                case 4:
                    str11 = h9.b_2.G(parcel, readInt);
                    break;
                case 5:
                    str12 = h9.b_2.G(parcel, readInt);
                    break;
                case 6:
                    str13 = h9.b_2.G(parcel, readInt);
                    break;
                case 7:
                    str14 = h9.b_2.G(parcel, readInt);
                    break;
                case 8:
                    str8 = h9.b_2.G(parcel, readInt);
                    break;
                default:
                    h9.b_2.h0(parcel, readInt);
                    break;
            }
        }
        h9.b_2.N(parcel, i0);
        // Arguments follow ids 2 to 8, so str8 goes last as phoneticFamilyName; any id never read
        // leaves its part null.
        return new PersonName(str9, str10, str11, str12, str13, str14, str8);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PersonName[i];
    }

    public PersonNameCreator(int i) {
    }
}
