/*
 * Holds two options, an int format and a detection flag, and writes them to an Android Parcel
 * under field ids 2 and 3; the paired creator reads the same ids back through the two-argument
 * constructor. Equality and hashCode both depend on exactly these two fields, so a new field has
 * to be added to equals, hashCode, writeToParcel and the creator's read loop together.
 */
package app.telemetry;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

@h9.d_2.a_2(creator = "BarcodeDetectorOptionsCreator")
@h9.d_2.g_2(1)
public final class BarcodeDetectorOptions extends h9.a_2 {
    public static final Parcelable.Creator<BarcodeDetectorOptions> CREATOR = new BarcodeDetectorOptionsCreator(0);
    @h9.d_2.c_2(id = 2)
    public int format;
    @h9.d_2.c_2(id = 3)
    public boolean enableDetection;

    /**
     * Leaves format at 0 and enableDetection at false, the same values the creator keeps when a
     * field is absent from the parcel.
     */
    public BarcodeDetectorOptions() {
        super(0);
    }

    public final boolean equals(@n.Q_2 Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BarcodeDetectorOptions) {
            BarcodeDetectorOptions barcodeDetectorOptions = (BarcodeDetectorOptions) obj;
            return this.format == barcodeDetectorOptions.format && f9.w_2.b(Boolean.valueOf(this.enableDetection), Boolean.valueOf(barcodeDetectorOptions.enableDetection));
        }
        return false;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.format), Boolean.valueOf(this.enableDetection)});
    }

    @h9.d_2.b_2
    public BarcodeDetectorOptions(@h9.d_2.e_2(id = 2) int format, @h9.d_2.e_2(id = 3) boolean enableDetection) {
        super(0);
        this.format = format;
        this.enableDetection = enableDetection;
    }

    public BarcodeDetectorOptions(int i) {
        super(0);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = h9.c_2.f0(parcel, 20293);
        int format = this.format;
        h9.c_2.h0(parcel, 2, 4);
        parcel.writeInt(format);
        boolean enabled = this.enableDetection;
        h9.c_2.h0(parcel, 3, 4);
        // The flag is written as an int, 1 for true and 0 for false, under the same width 4 as the
        // format.
        parcel.writeInt(enabled ? 1 : 0);
        h9.c_2.g0(parcel, start);
    }
}
