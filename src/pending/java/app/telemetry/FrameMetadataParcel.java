/*
 * Mutable parcelable of frame metadata, holding width, height, rotation, a timestamp in
 * microseconds and a format code under ids 2 to 6. writeToParcel emits these fields in id order
 * between f0 and g0.
 */
package app.telemetry;

import android.os.Parcel;
import android.os.Parcelable;

@h9.d_2.a_2(creator = "FrameMetadataParcelCreator")
@h9.d_2.g_2(1)
public final class FrameMetadataParcel extends h9.a_2 {
    public static final Parcelable.Creator<FrameMetadataParcel> CREATOR = new FrameMetadataParcelCreator(0);

    @h9.d_2.c_2(id = 2)
    public int width;

    @h9.d_2.c_2(id = 3)
    public int height;

    @h9.d_2.c_2(id = 4)
    public int rotation;

    @h9.d_2.c_2(id = 5)
    public long timestampMicros;

    @h9.d_2.c_2(id = 6)
    public int format;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int f0 = h9.c_2.f0(parcel, 20293);
        int width = this.width;
        // Each field gets an h0 call with its id before the raw write: 4 before each int and 8
        // before the long timestamp, matching the width of the value that follows.
        h9.c_2.h0(parcel, 2, 4);
        parcel.writeInt(width);
        int height = this.height;
        h9.c_2.h0(parcel, 3, 4);
        parcel.writeInt(height);
        int rotation = this.rotation;
        h9.c_2.h0(parcel, 4, 4);
        parcel.writeInt(rotation);
        long timestampMicros = this.timestampMicros;
        h9.c_2.h0(parcel, 5, 8);
        parcel.writeLong(timestampMicros);
        int format = this.format;
        h9.c_2.h0(parcel, 6, 4);
        parcel.writeInt(format);
        h9.c_2.g0(parcel, f0);
    }

    @h9.d_2.b_2
    public FrameMetadataParcel(@h9.d_2.e_2(id = 2) int width, @h9.d_2.e_2(id = 3) int height, @h9.d_2.e_2(id = 4) int rotation, @h9.d_2.e_2(id = 5) long timestampMicros, @h9.d_2.e_2(id = 6) int format) {
        super(0);
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.timestampMicros = timestampMicros;
        this.format = format;
    }

    /**
     * With this constructor all five public fields keep the Java default of 0 until they are set.
     */
    public FrameMetadataParcel() {
        super(0);
    }
}
