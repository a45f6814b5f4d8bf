/*
 * Rebuilds BarcodeDetectorOptions from a parcel by reading field headers until the end position
 * returned by h9.b_2.i0 is reached, keeping format from id 2 and the flag from id 3.
 */
package app.telemetry;

import android.os.Parcel;
import android.os.Parcelable;

public final class BarcodeDetectorOptionsCreator implements Parcelable.Creator {
    public BarcodeDetectorOptionsCreator() {
    }

    public BarcodeDetectorOptionsCreator(int i) {
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new BarcodeDetectorOptions[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = h9.b_2.i0(parcel);
        boolean enableDetection = false;
        int format = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The field id is the low 16 bits of the header int; ids other than 2 and 3 go to
            // h9.b_2.h0, and fields never seen keep 0 and false.
            char c = (char) readInt;
            if (c == 2) {
                format = h9.b_2.Z(parcel, readInt);
            } else if (c != 3) {
                h9.b_2.h0(parcel, readInt);
            } else {
                enableDetection = h9.b_2.P(parcel, readInt);
            }
        }
        h9.b_2.N(parcel, end);
        return new BarcodeDetectorOptions(format, enableDetection);
    }
}
