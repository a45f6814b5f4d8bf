/*
 * Carries one face landmark across a Parcel as an id, an x and y position, and a type, with field
 * ids 1 to 4. writeToParcel emits the fields in id order between beginObjectHeader and
 * finishObjectHeader. LandmarkParcelCreator is the CREATOR that reads them back.
 */
package face;

import android.os.Parcel;
import android.os.Parcelable;

@safeparcel.SafeParcelSpec.ParcelClass(creator = "LandmarkParcelCreator")
public final class LandmarkParcel extends safeparcel.BaseSafeParcelable {
    public static final Parcelable.Creator<LandmarkParcel> CREATOR = new LandmarkParcelCreator(0);
    @safeparcel.SafeParcelSpec.ParcelEntry(id = 1)
    public final int id;
    @safeparcel.SafeParcelSpec.ParcelField(id = 4)
    public final int type;
    @safeparcel.SafeParcelSpec.ParcelField(id = 2)
    public final float x;
    @safeparcel.SafeParcelSpec.ParcelField(id = 3)
    public final float y;

    @safeparcel.SafeParcelSpec.ParcelConstructor
    public LandmarkParcel(@safeparcel.SafeParcelSpec.ParcelParam(id = 1) int id, @safeparcel.SafeParcelSpec.ParcelParam(id = 2) float x, @safeparcel.SafeParcelSpec.ParcelParam(id = 3) float y, @safeparcel.SafeParcelSpec.ParcelParam(id = 4) int type) {
        super(0);
        this.id = id;
        this.x = x;
        this.y = y;
        this.type = type;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int objectHeader = safeparcel.ParcelWriter.beginObjectHeader(parcel, 20293);
        int landmarkId = this.id;
        // Each field is a header with its id and a size of 4 bytes, followed by the value; ints
        // and floats both fit that size.
        safeparcel.ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(landmarkId);
        float xValue = this.x;
        safeparcel.ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeFloat(xValue);
        float yValue = this.y;
        safeparcel.ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeFloat(yValue);
        int landmarkType = this.type;
        safeparcel.ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(landmarkType);
        safeparcel.ParcelWriter.finishObjectHeader(parcel, objectHeader);
    }
}
